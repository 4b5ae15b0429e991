package fr.evromex.models;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;

/**
 * PVI (visite virtuelle) d'un bloc : lue dans le bloc, puis completee par le service getPVI.
 */
public class PJPVI implements Serializable {
	private static final long serialVersionUID = 1L;

	public long db_id;
	public String id;
	public String homePVI;
	public String imageUrl;
	public String home;
	public String title;
	public String label;
	public String photoUrl;
	public boolean isVideo;
	public String videoUrl;
	public boolean isDownloaded;

	public PJPVI() {
	}

	/**
	 * Copies every field but db_id.
	 */
	public PJPVI(@NonNull PJPVI pvi) {
		id = pvi.id;
		homePVI = pvi.homePVI;
		imageUrl = pvi.imageUrl;
		home = pvi.home;
		title = pvi.title;
		label = pvi.label;
		photoUrl = pvi.photoUrl;
		isVideo = pvi.isVideo;
		videoUrl = pvi.videoUrl;
		isDownloaded = pvi.isDownloaded;
	}

	public PJPVI(XML_Element element) {
		parse(element);
	}

	public void parse(XML_Element element) {
		id = element.attr(ParseKeys.ID);
		homePVI = element.attr(ParseKeys.HOME_PVI);
		imageUrl = element.attr(ParseKeys.IMAGE);
		home = element.attr(ParseKeys.HOME);
		title = element.attr(ParseKeys.TITLE);
		label = element.attr(ParseKeys.LABEL);
		photoUrl = element.attr(ParseKeys.PHOTO_URL);
		isVideo = ParseKeys.TRUE.equals(element.attr(ParseKeys.IS_VIDEO));
		videoUrl = element.attr(ParseKeys.VIDEO_URL);
	}

	/**
	 * Fills the PVI from the getPVI response; the id asked for is kept.
	 */
	public void setPVI(XML_Element response) {
		XML_Elements pvis = response.find("pvi");
		String askedId = id;
		parse(pvis.isEmpty() ? response : pvis.get(0));
		if (TextUtils.isEmpty(id)) {
			id = askedId;
		}
	}

	public boolean exists() {
		return !TextUtils.isEmpty(id);
	}
}
