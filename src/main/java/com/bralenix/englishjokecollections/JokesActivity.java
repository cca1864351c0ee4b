package com.bralenix.englishjokecollections;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;

/** Lists the jokes of the category whose string-array name comes under the "Category" extra. */
public class JokesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must name a string array. An unknown name gives 0, and getStringArray(0) then
        // throws Resources.NotFoundException.
        int jokes = getResources().getIdentifier(getIntent().getStringExtra("Category"), "array", getPackageName());
        AddFavoriteActivity.showMessages(this, Arrays.asList(getResources().getStringArray(jokes)), true);
    }
}
