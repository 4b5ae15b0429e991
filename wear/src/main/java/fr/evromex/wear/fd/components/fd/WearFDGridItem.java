/*
 * Fragment page showing one bloc on a watch: create stores the bloc in the arguments bundle, and
 * onCreateView returns a WatchViewStub that inflates the rectangular or round page layout. Only
 * once that layout is inflated does the callback read the bloc back and fill the page: WearBiView,
 * then optional phone and address rows at the top, a map in its container, and an optional budget
 * section at the bottom. Each optional row appears only when its canBeInflated check passes.
 */
package fr.evromex.wear.fd.components.fd;

import android.content.Context;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.lr.components.WearBiView;
import fr.evromex.wear.ui.WearGridPage;
import fr.evromex.wear.ui.WearShapeAwareLayout;

public class WearFDGridItem extends WearGridPage {
   /**
    * Bundle key under which create stores the bloc and the layout callback reads it back.
    */
   private static final String BLOC_KEY = "bloc";

   public static WearFDGridItem create(PJBlocWear bloc) {
      WearFDGridItem fragment = new WearFDGridItem();
      Bundle args = new Bundle();
      args.putParcelable(BLOC_KEY, bloc);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public View onCreateView(final LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
      final WatchViewStub stub = new WatchViewStub(inflater.getContext());
      stub.setRectLayout(R.layout.fd_page_rect);
      stub.setRoundLayout(R.layout.fd_page_round);

      final Bundle args = this.getArguments();

      // Without arguments no listener is set, so the stub inflates but the page stays empty.
      if (null != args) {
         stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
               mBloc = args.getParcelable(BLOC_KEY);

               setContainer((ViewGroup) stub.findViewById(R.id.fd_content));
               final Context context = inflater.getContext();

               final WearShapeAwareLayout topLayout = ((WearShapeAwareLayout) stub.findViewById(R.id.fd_content_top));
               topLayout.addView(new WearBiView(context, mBloc));

               if (WearFDPhone.canBeInflated(mBloc)) {
                  topLayout.addView(new WearFDPhone(context, mBloc));
               }

               if (WearFDAddress.canBeInflated(mBloc)) {
                  topLayout.addView(new WearFDAddress(context, mBloc));
               }

               final ViewGroup mapContainer = ((ViewGroup) stub.findViewById(R.id.fd_map_container));
               final WearFDMap map = new WearFDMap(context);
               mapContainer.addView(map);
               // When getFragmentManager returns null, requestMap skips map creation and the
               // container keeps an empty map view.
               map.requestMap(getFragmentManager(), mBloc);

               final WearShapeAwareLayout bottomLayout = ((WearShapeAwareLayout) stub.findViewById(R.id.fd_content_bottom));

               if (WearFDBudget.canBeInflated(mBloc)) {
                  bottomLayout.addView(new WearFDBudget(context, mBloc));
               }
            }
         });
      }

      return stub;
   }
}
