package com.app.pocketnews.Models;

public class PopupMenuModel {

    public transient String title;
    public transient String catId;
    public transient String subCatId;
}
