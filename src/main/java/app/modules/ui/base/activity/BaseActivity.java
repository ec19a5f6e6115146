package app.modules.ui.base.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen whose content is the layout named by getLayoutId().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
