/*
 * Holds the version, download URL and engine type of one tags plan; the constructor sets all three
 * and nothing changes them afterwards.
 */
package evromex.fr.stats.updater;

import evromex.fr.stats.enums.PJSTEngineType;

/**
 * Entity that describes the data needed to update a tags plan
 */
public class TagsPlanRefs {
	/**
	 * TagsPlanUpdater parses this as a long, so it must hold digits only.
	 */
	private String version;
	private String downloadUrl;
	private PJSTEngineType tagType;

	public String getVersion() {
		return version;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public PJSTEngineType getTagType() {
		return tagType;
	}

	public TagsPlanRefs(String version, String downloadUrl, PJSTEngineType tagType){
		this.version = version;
		this.downloadUrl = downloadUrl;
		this.tagType = tagType;
	}
}
