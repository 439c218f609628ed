/*
 * Gson fills title and content by field name; the class has no setters or constructor of its own.
 */
package com.sylanor.moudle_pair.bean;

/**
 * One news record as gaming/detail gives it: the title and the html content.
 */
public class NewsDetailBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
