package fr.evromex.modules.fd;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import fr.evromex.main.BaseActivity;
import fr.evromex.main.SNJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

/**
 * The numbers the place can be reported for (SNJ); a click opens the report form.
 */
public class FDSNJ extends FDTitleTextItem {

	public FDSNJ(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	public static boolean canBeInflated(PJBloc pjBloc, PJPlace pjPlace) {
		return pjPlace != null && pjPlace.snj != null && !pjPlace.snj.isEmpty();
	}

	@Override
	protected void initialize(View v) {
		super.initialize(v);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				bundle.putString("snj", mPJPlace.snj.get(0));
				((BaseActivity) mFDModule.getActivity()).navTo(SNJActivity.class, BaseActivity.HISTORY.TRUE, bundle, false, false);
			}
		});
	}

	@Override
	public String getTitle(Context context) {
		return "";
	}

	@Override
	public String getDescription(Context context) {
		return TextUtils.join("\n", mPJPlace.snj);
	}

	@Override
	public FDItemType getType() {
		return FDItemType.SNJ;
	}

	@Override
	public void clear() {

	}
}
