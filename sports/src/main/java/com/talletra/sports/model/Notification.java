/*
 * Serializable title, content and image strings, each defaulting to empty.
 */
package com.talletra.sports.model;

import java.io.Serializable;

public class Notification implements Serializable {
    public String title = "";
    public String content = "";
    public String image = "";
}
