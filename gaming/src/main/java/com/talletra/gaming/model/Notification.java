package com.talletra.gaming.model;

import java.io.Serializable;

/**
 * Notification payload fields, each defaulting to an empty string.
 */
public class Notification implements Serializable{
    public String title = "";
    public String content = "";
    public String image = "";
}
