/*
 * Opens the screen a notification points to. For taskFor "1" it starts SingleArticleActivity with
 * the segment id as ARTICLE_ID, and for "2" it starts ArticlesByCategoryActivity with the segment
 * id as PARENT_ID. Any other value does nothing. The adapter's notifications and activity are read
 * at click time, using the position captured at bind time.
 */
package app.article.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Activity.SingleArticleActivity;

public class NotificationClickListener implements View.OnClickListener {

  public final int position;
  public final NotificationAdapter adapter;

  public NotificationClickListener(NotificationAdapter adapter, int position){
      this.adapter = adapter;
      this.position = position;
  }
    @Override
    public void onClick(View view) {
        Intent intent = null;

        Bundle bundle = new Bundle();
        // equals is called on taskFor, so a null taskFor throws instead of reaching the branch
        // that ignores unknown types.
        if (adapter.notifications.get(position).getTaskFor().equals("1")
                ){
            intent = new Intent(adapter.activity, SingleArticleActivity.class);
            bundle.putSerializable("ARTICLE_ID", adapter.notifications.get(position).getSegmentId());
        }else  if (adapter.notifications.get(position).getTaskFor().equals("2")){
            intent = new Intent(adapter.activity, ArticlesByCategoryActivity.class);
            bundle.putSerializable("PARENT_ID",adapter.notifications.get(position).getSegmentId());
        } else{
            // Any other task type does nothing, and returning here means intent is never used while
            // null.
            return;
        }

        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);

    }
}
