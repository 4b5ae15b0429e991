/*
 * One page of the account creation carousel: it takes its step index from its arguments and shows
 * the icon and the HTML-formatted text found at that index in two resource arrays. The index must
 * be valid for both arrays.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evromex.R;

public class HeaderCarouselFragment extends Fragment {

    /**
     * Argument key holding the page index passed to newInstance.
     */
    public static final String KEY_CAROUSEL_CURRENT_INDEX = "key_carousel_step_count";

    private int stepIndex;

    public static HeaderCarouselFragment newInstance(int id) {
        HeaderCarouselFragment fragment = new HeaderCarouselFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CAROUSEL_CURRENT_INDEX, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments stepIndex stays 0 and the first entries of both arrays are shown.
        if (getArguments() != null) {
            this.stepIndex = getArguments().getInt(KEY_CAROUSEL_CURRENT_INDEX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carousel_step, container, false);
        Resources resources = getResources();

        TypedArray images = resources.obtainTypedArray(R.array.account_create_carousel_icon);
        // Icon and text share the same index, so both arrays must list the pages in the same
        // order.
        Drawable image = images.getDrawable(stepIndex);
        ((ImageView) view.findViewById(com.calvevel.R.id.icon)).setImageDrawable(image);

        TypedArray texts = resources.obtainTypedArray(R.array.account_create_carousel_text_array);
        String text = texts.getString(stepIndex);
        ((TextView) view.findViewById(com.calvevel.R.id.text)).setText(Html.fromHtml(text));

        // Both typed arrays are recycled once their values are read, as TypedArray requires, and
        // are not used afterwards.
        images.recycle();
        texts.recycle();

        return view;
    }

}
