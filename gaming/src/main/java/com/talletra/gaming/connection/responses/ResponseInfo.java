package com.talletra.gaming.connection.responses;

import com.talletra.gaming.model.Info;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed channel info response; ThisApplication stores only the first item.
 */
public class ResponseInfo implements Serializable {

    public List<Info> items;
}
