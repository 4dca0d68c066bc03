package com.app.pocketnews.Models;

import a.b.j.h.Ca;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if the list implementation and the Ca instance held here are
 * themselves Serializable. Otherwise NotSerializableException is thrown.
 */
public class PopupDataModel implements Serializable {
    public List<PopupMenuModel> popupMenuModelList;
    public Ca popupMenu;

    /**
     * Both references are stored as given, without copying.
     */
    public PopupDataModel(List<PopupMenuModel> popupMenuModelList, Ca popupMenu) {
        this.popupMenuModelList = popupMenuModelList;
        this.popupMenu = popupMenu;
    }

    public Ca getPopupMenu() {
        return popupMenu;
    }

    public void setPopupMenu(Ca popupMenu) {
        this.popupMenu = popupMenu;
    }

    public List<PopupMenuModel> getPopupMenuModelList() {
        return popupMenuModelList;
    }

    public void setPopupMenuModelList(List<PopupMenuModel> popupMenuModelList) {
        this.popupMenuModelList = popupMenuModelList;
    }
}
