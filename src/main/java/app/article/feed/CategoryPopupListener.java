/*
 * Builds and shows a popup of filter shortcuts for one feed post. Which items it offers depends on
 * the category and sub-category filters held in SessionPrefs. Each item gets a bold label with an
 * orange name, plus a matching PopupMenuModel carrying the catId and subCatId it would set. The
 * models and the menu are stored together in the adapter's popupData, which
 * PopupMenuItemClickListener later reads, using the clicked item's id as the index into the model
 * list.
 */
package app.article.feed;

import android.support.v7.widget.PopupMenu;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import com.app.pocketnews.Models.PopupDataModel;
import com.app.pocketnews.Models.PopupMenuModel;
import com.app.pocketnews.Models.Post;

import app.prefs.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are bound at construction, but position indexes adapter.posts only when the popup
 * opens, so the list must still hold that index then.
 */
public class CategoryPopupListener implements View.OnClickListener {
    public final YoutubeVideoAdapter adapter;
    public final YoutubeVideoAdapter.VideoPlayerHolder holder;
    public final int position;

    public CategoryPopupListener(YoutubeVideoAdapter adapter, YoutubeVideoAdapter.VideoPlayerHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The popup is anchored to the holder's popupMenuLayout, so it opens beside the tapped
        // card.
        PopupMenu popup = new PopupMenu(adapter.activity, holder.popupMenuLayout);
        List<PopupMenuModel> menuModels;
        Post post = adapter.posts.get(position);
        String catId = SessionPrefs.getInstance(adapter.activity).getCatId();
        String subCatId = SessionPrefs.getInstance(adapter.activity).getSubCatId();

        // "0" stands for "all" in the selected category / sub category
        if (catId.equalsIgnoreCase("0") && subCatId.equalsIgnoreCase("0")) {
            Log.d("response", "selectedCatId: 0 and selectedSubCatId: " + subCatId);
            menuModels = new ArrayList<>();
            String seeAllCardsText = "See all " + post.getCatName() + " cards";
            // catRange spans the category name inside the label, so only the name gets the colour.
            // The bold style covers the whole label.
            YoutubeVideoAdapter.TextRange catRange = adapter.findRange(seeAllCardsText, post.getCatName());
            Spannable span1 = new SpannableString(seeAllCardsText);
            span1.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8309")), catRange.start, catRange.end, 0);
            span1.setSpan(new StyleSpan(Typeface.BOLD), 0, seeAllCardsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Item ids 0 and 1 must match the order in which models are added, because the click
            // handler uses the id as the list index.
            popup.getMenu().add(1, 0, 0, span1);
            // Picking this item sets the post's category with sub-category "0", which widens the
            // filter to the whole category.
            menuModels.add(new PopupMenuModel("See all " + post.getCatId() + " cards", post.getCatId(), "0"));

            // For the sub-category "Cricket" in "Sports", the label is "See all Cricket in
            // Sports", and only "Cricket", at offsets 8 to 15 after the 8-character prefix, is
            // coloured.
            String seeAllSubCatText = "See all " + post.getSubCatName() + " in " + post.getCatName();
            adapter.findRange(seeAllSubCatText, post.getCatName());
            YoutubeVideoAdapter.TextRange subCatRange = adapter.findRange(seeAllSubCatText, post.getSubCatName());
            Spannable span2 = new SpannableString(seeAllSubCatText);
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8309")), subCatRange.start, subCatRange.end, 0);
            span2.setSpan(new StyleSpan(Typeface.BOLD), 0, seeAllSubCatText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            popup.getMenu().add(1, 1, 1, span2);
            menuModels.add(new PopupMenuModel("See all " + post.getSubCatName() + " in " + post.getCatName(),
                    post.getCatId(), post.getSubCatId()));
            adapter.popupData = new PopupDataModel(menuModels, popup);
        } else if (!catId.equalsIgnoreCase("0") && subCatId.equalsIgnoreCase("0")) {
            Log.d("response", "selectedCatId:not 0 and selectedSubCatId:" + subCatId);
            menuModels = new ArrayList<>();
            YoutubeVideoAdapter.TextRange allRange = adapter.findRange("See All cards", "All");
            Spannable span1 = new SpannableString("See All cards");
            span1.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8309")), allRange.start, allRange.end, 0);
            // 13 is the length of "See All cards", so the bold span covers the whole fixed label.
            span1.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            popup.getMenu().add(1, 0, 0, span1);
            // A catId and subCatId of "0" clear both filters.
            menuModels.add(new PopupMenuModel("See all cards", "0", "0"));

            String seeAllSubCatText = "See all " + post.getSubCatName() + " in " + post.getCatName();
            adapter.findRange(seeAllSubCatText, post.getCatName());
            YoutubeVideoAdapter.TextRange subCatRange = adapter.findRange(seeAllSubCatText, post.getSubCatName());
            Spannable span2 = new SpannableString(seeAllSubCatText);
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8309")), subCatRange.start, subCatRange.end, 0);
            span2.setSpan(new StyleSpan(Typeface.BOLD), 0, seeAllSubCatText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            popup.getMenu().add(1, 1, 1, span2);
            menuModels.add(new PopupMenuModel("See all " + post.getSubCatName() + " in " + post.getCatName(),
                    post.getCatId(), post.getSubCatId()));
            adapter.popupData = new PopupDataModel(menuModels, popup);
        } else if (!catId.equalsIgnoreCase("0") && !subCatId.equalsIgnoreCase("0")) {
            Log.d("response", "selectedCatId:not 0 and selectedSubCatId:not 0");
            menuModels = new ArrayList<>();
            YoutubeVideoAdapter.TextRange allRange = adapter.findRange("See All cards", "All");
            Spannable span = new SpannableString("See All cards");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8309")), allRange.start, allRange.end, 0);
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            popup.getMenu().add(1, 0, 0, span);
            menuModels.add(new PopupMenuModel("See All cards ", "0", "0"));

            // For example, in "See all Sports" the name follows the 8-character prefix, so it
            // spans offsets 8 to 14.
            String seeAllCatText = "See all " + post.getCatName();
            YoutubeVideoAdapter.TextRange catRange = adapter.findRange(seeAllCatText, post.getCatName());
            Spannable span2 = new SpannableString(seeAllCatText);
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8309")), catRange.start, catRange.end, 0);
            span2.setSpan(new StyleSpan(Typeface.BOLD), 0, seeAllCatText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            popup.getMenu().add(1, 1, 1, span2);
            // A sub-category of "0" keeps the post's category but drops the sub-category filter.
            menuModels.add(new PopupMenuModel("See all " + post.getCatId() + "", post.getCatId(), "0"));
            adapter.popupData = new PopupDataModel(menuModels, popup);
        } else {
            adapter.popupData = null;
        }

        // When popupData was stored, the menu shown is the one it holds.
        if (adapter.popupData != null) {
            popup = adapter.popupData.getPopupMenu();
        }

        // The item listener keeps this listener so it can reach the adapter and its popupData.
        popup.setOnMenuItemClickListener(new PopupMenuItemClickListener(this));
        popup.show();
    }
}
