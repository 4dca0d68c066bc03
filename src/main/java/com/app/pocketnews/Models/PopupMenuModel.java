/*
 * Pairs a menu title with a category id and a sub-category id, all three set in the constructor.
 */
package com.app.pocketnews.Models;

public class PopupMenuModel {

    public String title;
    public String catId;
    public String subCatId;

    public PopupMenuModel(String title, String catId, String subCatId) {
        this.title = title;
        this.catId = catId;
        this.subCatId = subCatId;
    }
}
