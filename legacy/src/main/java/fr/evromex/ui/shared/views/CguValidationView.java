/*
 * Compound view that pairs a checkbox with a text whose linked phrases open a WebViewActivity.
 * Child views are looked up in onFinishInflate, so the layout must contain cgu_validation_checkbox
 * and cgu_validation_text. updateText or setConfig must run after inflation, because applyLinks
 * writes to textView. updateText resolves resource ids to strings, formats them into the global
 * text, and passes the text and arrays to UiUtils.TextLinkBuilder. Checkbox clicks are forwarded
 * to the optional CguViewStateListener. CguValidationConfig is a Parcelable bundle of the same
 * four arguments that updateText takes.
 */
package fr.evromex.ui.shared.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ui.UiUtils;
import fr.evromex.ui.account.utils.WebViewActivity;
import fr.evromex.ui.shared.listeners.OnClickOnLinkListener;
import fr.evromex.ui.util.activity.ActivityContextHelper;
import fr.evromex.utils.span.LinkTouchMovementMethod;

/**
 * Composant UI permettant à l'utilisateur d'accepter ou non les CGU.
 */
public class CguValidationView extends RelativeLayout {

	/**
	 * Optional and may stay null; clicks are then simply not reported.
	 */
	private CguViewStateListener listener;
	private TextView textView;
	private String text;
	/**
	 * The url, link text and title arrays are handed together to TextLinkBuilder each time
	 * applyLinks runs.
	 */
	private String urls[];
	private CheckBox checkBox;
	private String linkTextArray[];
	private String[] titles;

	public void setCguValidationListener(CguViewStateListener listener) {
		this.listener = listener;
	}

	public interface CguViewStateListener {
		void onCguStateChanged(final boolean valid);
	}


	public CguValidationView(Context context) {
		super(context);
	}

	public CguValidationView(Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public CguValidationView(Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(21)
	public CguValidationView(Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		checkBox = (CheckBox) findViewById(R.id.cgu_validation_checkbox);
		// A click listener is used instead of a checked-change listener. Only user clicks notify,
		// and setChecked changes the state without calling the listener.
		checkBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onCguStateChanged(checkBox.isChecked());
				}
			}
		});
		textView = (TextView) findViewById(R.id.cgu_validation_text);
	}

	public void updateText(@StringRes final int globalText,
			@StringRes final int[] linkedTexts,
			@NonNull final String[] urls,
			@StringRes final int[] titlesIds) {

		Context context = getContext();

		// Each linked text id is resolved in order. These strings become the format arguments of
		// globalText, so their positions must match its placeholders.
		linkTextArray = new String[linkedTexts.length];
		for(int i=0; i<linkedTexts.length; ++i){
			linkTextArray[i] = context.getString(linkedTexts[i]);
		}

		// For example, a globalText with %1$s and %2$s and two linked ids produces one sentence
		// with both phrases inserted. The same phrase strings are then given to the link builder.
		this.text = getContext().getString(globalText, (Object[]) linkTextArray);
		// The caller's array is kept by reference, not copied.
		this.urls = urls;

		// Titles are resolved from string ids like the linked texts; an empty id array gives an
		// empty titles array.
		titles = new String[titlesIds.length];
		for(int i=0; i<titlesIds.length; ++i){
			titles[i] = context.getString(titlesIds[i]);
		}

		// textView is assigned only in onFinishInflate, so this call requires a completed
		// inflation.
		applyLinks(textView);
	}

	/**
	 * Sets the config to define the cgu text and optionnal urls to subparts of the text
	 * @param config
	 * 		The config that holds all the layout parameters to build the cgu validation view
	 */
	public void setConfig(@NonNull final CguValidationConfig config){
		// Forwards the config's four values unchanged to updateText, with the same post-inflation
		// requirement.
		updateText(config.getGlobalTextId(), config.getLinkedTextArray(), config.getUrls(), config.getTitles());
	}

	/*
	 * Applique au texte les liens cliquables : chaque texte lié ouvre son url dans une WebView.
	 */
	private void applyLinks(final TextView textView) {
		final OnClickOnLinkListener listener = new OnClickOnLinkListener(){
			@Override
			public void onClick(final Context context, final String url, final String title) {
				// Uses the view's own context rather than the context argument. When no Activity
				// can be found from it, the click does nothing.
				final Activity activity = ActivityContextHelper.getActivityFromContext(getContext());
				if(activity != null){
					WebViewActivity.start(activity, url, title);
				}
			}
		};

		final UiUtils.TextLinkBuilder textLinkUtil = new UiUtils.TextLinkBuilder(getContext(), text);
		textLinkUtil.setLinkTextArray(linkTextArray).setUrlArray(urls).setTitleArray(titles).setListener(listener);
		// The built CharSequence replaces any text set by an earlier updateText call.
		final CharSequence chars = textLinkUtil.build();

		textView.setText(chars);
		// A movement method is needed for link spans in a TextView to receive touches.
		textView.setMovementMethod(new LinkTouchMovementMethod());
	}

	public boolean isCguValid() {
		// Reads the checkbox directly, so it requires onFinishInflate to have run first.
		return checkBox.isChecked();
	}

	public void setChecked(final boolean checked){
		// Unlike isCguValid, this tolerates a call before inflation and then silently does
		// nothing.
		if( this.checkBox != null ){
			this.checkBox.setChecked(checked);
		}
	}

	/**
	 * Models used to easily define the different parameters needed to create a specific
	 * cgu validation view. The idea is to make the view more reusable to adapt them to newer
	 * CGUs valdating pages.
	 */
	public static class CguValidationConfig implements Parcelable {

		private int globalTextId;
		private int[] linkedTextArray;
		private String[] urls;
		/**
		 * String resource ids for the titles, resolved only when the view applies the config.
		 */
		private int[] titles;

		public CguValidationConfig(@StringRes final int globalTextId,
				@StringRes final int[] linkedTextArray,
				@NonNull final String[] urls,
				@StringRes final int[] titles){
			this.globalTextId = globalTextId;
			this.linkedTextArray = linkedTextArray;
			this.urls = urls;
			this.titles = titles;
		}

		public int getGlobalTextId() {
			return globalTextId;
		}

		public int[] getLinkedTextArray() {
			return linkedTextArray;
		}

		public String[] getUrls() {
			return urls;
		}

		public int[] getTitles() {
			return titles;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The write order must match the read order in the Parcel constructor: int, int array,
			// string array, int array. Changing one side without the other corrupts unparcelling.
			dest.writeInt(this.globalTextId);
			dest.writeIntArray(this.linkedTextArray);
			dest.writeStringArray(this.urls);
			dest.writeIntArray(this.titles);
		}

		protected CguValidationConfig(Parcel in) {
			this.globalTextId = in.readInt();
			// createIntArray and createStringArray rebuild arrays of the written length, and they
			// also restore a null array written by writeIntArray or writeStringArray.
			this.linkedTextArray = in.createIntArray();
			this.urls = in.createStringArray();
			this.titles = in.createIntArray();
		}

		public static final Creator<CguValidationConfig> CREATOR = new Creator<CguValidationConfig>() {
			// Used by the Parcelable machinery, for example when the config travels in an Intent
			// or Bundle.
			public CguValidationConfig createFromParcel(Parcel source) {return new CguValidationConfig(source);}

			public CguValidationConfig[] newArray(int size) {return new CguValidationConfig[size];}
		};
	}
}
