package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;

/**
 * The professional's own presentation (PVI): its title and label; a video one plays on click.
 */
public class FDPVI extends FDTitleTextItem {

	public FDPVI(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	public static boolean canBeInflated(PJBloc pjBloc) {
		return pjBloc.hasPVI();
	}

	@Override
	protected void initialize(View v) {
		super.initialize(v);
		if (mPJBloc.pvi.isVideo && !TextUtils.isEmpty(mPJBloc.pvi.videoUrl)) {
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mFDModule.startVideo(mPJBloc.pvi.videoUrl);
				}
			});
		}
	}

	@Override
	public String getTitle(Context context) {
		return mPJBloc.pvi.title != null ? mPJBloc.pvi.title + "\n" : "";
	}

	@Override
	public String getDescription(Context context) {
		return mPJBloc.pvi.label != null ? mPJBloc.pvi.label : "";
	}

	@Override
	public FDItemType getType() {
		return FDItemType.PVI;
	}

	@Override
	public void clear() {

	}
}
