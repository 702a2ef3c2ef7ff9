/*
 * Plain data holder with a public int type and two public string fields.
 */
package com.rallalio.delete.bean;

public class AdEntity {
    public int type;
    public String image;
    public String url;
}
