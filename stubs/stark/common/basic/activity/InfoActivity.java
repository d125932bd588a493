package stark.common.basic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's SDK pages (privacy policy, user agreement, feedback, about): one plain
 * page that shows the title it is opened with.
 */
public class InfoActivity extends AppCompatActivity {
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, InfoActivity.class).putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(20);
        title.setTextColor(Color.WHITE);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        setContentView(title);
    }
}
