package fr.evromex.ui.swipeMenu;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evromex.R;

import fr.evromex.models.PJBloc;

/**
 * Takes the place of a result's card in its row and holds it above its two menus: the card follows a
 * horizontal drag (SwipeMenuListView), uncovering the left menu when dragged right and the right menu when
 * dragged left; released past half a menu it opens it, otherwise it closes.
 */
public class SwipeMenuLayout extends FrameLayout {

	public final SwipeMenuView mLeftMenuView;
	public final SwipeMenuView mRightMenuView;
	private final View mContentView;
	private float startTranslation;

	public SwipeMenuLayout(View contentView, SwipeMenuView leftMenuView, SwipeMenuView rightMenuView) {
		super(contentView.getContext());
		setId(R.id.lr_module_item_swipe);
		mContentView = contentView;
		mLeftMenuView = leftMenuView;
		mRightMenuView = rightMenuView;

		ViewGroup parent = (ViewGroup) contentView.getParent();
		int index = parent.indexOfChild(contentView);
		ViewGroup.LayoutParams params = contentView.getLayoutParams();
		parent.removeViewAt(index);
		parent.addView(this, index, params);
		addView(leftMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.LEFT));
		addView(rightMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		closeMenu();
	}

	public void setPJBloc(PJBloc pjBloc) {
		mLeftMenuView.getMenu().pjBloc = pjBloc;
		mRightMenuView.getMenu().pjBloc = pjBloc;
		closeMenu();
	}

	public void setPosition(int position) {
		mLeftMenuView.setPosition(position);
		mRightMenuView.setPosition(position);
	}

	public boolean isOpen() {
		return mContentView.getTranslationX() != 0;
	}

	/** A drag starts: the card's offset now is the one the drag adds to. */
	void startSwipe() {
		startTranslation = mContentView.getTranslationX();
	}

	/** The card follows the drag, within the widths of the menus. */
	void swipe(float dx) {
		setTranslation(Math.max(-mRightMenuView.getWidth(), Math.min(mLeftMenuView.getWidth(), startTranslation + dx)));
	}

	/** The drag ends: the menu more than half uncovered opens, otherwise the card closes. */
	void release() {
		float translation = mContentView.getTranslationX();
		if (translation < 0 && -translation > mRightMenuView.getWidth() / 2f) {
			setTranslation(-mRightMenuView.getWidth());
		} else if (translation > 0 && translation > mLeftMenuView.getWidth() / 2f) {
			setTranslation(mLeftMenuView.getWidth());
		} else {
			closeMenu();
		}
	}

	public void closeMenu() {
		setTranslation(0);
	}

	private void setTranslation(float translation) {
		mContentView.setTranslationX(translation);
		mLeftMenuView.setVisibility(translation > 0 ? VISIBLE : INVISIBLE);
		mRightMenuView.setVisibility(translation < 0 ? VISIBLE : INVISIBLE);
	}
}
