/*
 * Parsed channel info response; holds its list of Info items.
 */
package com.talletra.music.connection.responses;

import com.talletra.music.model.Info;

import java.io.Serializable;
import java.util.List;

public class ResponseInfo implements Serializable {

    public List<Info> items;
}
