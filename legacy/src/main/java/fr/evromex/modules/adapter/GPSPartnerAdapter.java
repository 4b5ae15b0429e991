/*
 * Lists four GPS navigation partners, each with a name, a package name and an icon, for a
 * single-choice list. The list is built once from string and drawable resources in the constructor
 * and never changes afterwards. Each row shows the name with the icon on its left and carries the
 * partner's package name as its view tag, so a click handler can read which app to launch.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.GPSPartner;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class GPSPartnerAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<GPSPartner> partners = new ArrayList<GPSPartner>();

	public GPSPartnerAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		addPartners(context);
	}

	@Override
	public int getCount() {
		return partners.size();
	}

    /**
     * Only asks the list to redraw; the partner list itself stays the same.
     */
    public void reset() {
        this.notifyDataSetChanged();
    }

    @Override
	public GPSPartner getItem(int position) {
		return partners.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView when the list passes one in, and inflates a new row only otherwise.
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.gps_partner_item, null);
		}
		
		TextView partnerText = (TextView) v.findViewById(R.id.fd_module_popup_gps_partner_radio);
		partnerText.setTypeface(FontUtils.REGULAR);
		GPSPartner partner = partners.get(position);
		if (partner != null) {
			partnerText.setText(partner.name);
			// Tagging the row with the package name lets a caller get the partner from the clicked
			// view without calling getItem.
			v.setTag(partner.packageName);
			partnerText.setCompoundDrawablesWithIntrinsicBounds(partner.icon,0,0,0);
		}

		return v;
	}

	private void addPartners(Context c) {
		partners.add(new GPSPartner(c.getString(R.string.GPS_CALVEVEL), c.getString(R.string.GPS_CALVEVEL_PKG), R.drawable.ic_calvevel));
		partners.add(new GPSPartner(c.getString(R.string.GPS_WAZE), c.getString(R.string.GPS_WAZE_PKG), R.drawable.map_pict_wazegps));
		partners.add(new GPSPartner(c.getString(R.string.GPS_NAVIGON), c.getString(R.string.GPS_NAVIGON_PKG), R.drawable.map_pict_navigon));
		partners.add(new GPSPartner(c.getString(R.string.GPS_GOOGLE), c.getString(R.string.GPS_GOOGLE_PKG), R.drawable.map_pict_google));
	}
}
