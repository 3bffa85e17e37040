/*
 * Serializable response body whose items list holds the parsed Info entries.
 */
package com.talletra.sports.connection.responses;

import com.talletra.sports.model.Info;

import java.io.Serializable;
import java.util.List;

public class ResponseInfo implements Serializable{
    public List<Info> items;
}
