package com.app.pocketnews.Models;

import android.support.v7.widget.PopupMenu;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if the list implementation and the PopupMenu instance held here are
 * themselves Serializable. Otherwise NotSerializableException is thrown.
 */
public class PopupDataModel implements Serializable {
    public List<PopupMenuModel> popupMenuModelList;
    public PopupMenu popupMenu;

    /**
     * Both references are stored as given, without copying.
     */
    public PopupDataModel(List<PopupMenuModel> popupMenuModelList, PopupMenu popupMenu) {
        this.popupMenuModelList = popupMenuModelList;
        this.popupMenu = popupMenu;
    }

    public PopupMenu getPopupMenu() {
        return popupMenu;
    }

    public void setPopupMenu(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    public List<PopupMenuModel> getPopupMenuModelList() {
        return popupMenuModelList;
    }

    public void setPopupMenuModelList(List<PopupMenuModel> popupMenuModelList) {
        this.popupMenuModelList = popupMenuModelList;
    }
}
