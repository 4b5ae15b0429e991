package fr.evromex.core.account;

/**
 * What the side panel shows of the connected user: photo, name, grade icon, Facebook account.
 */
public class UserProfile {

	private final String photoUrl;
	private final String name;
	private final int gradeIconResId;
	private final boolean facebookAccount;

	public UserProfile(String photoUrl, String name, int gradeIconResId, boolean facebookAccount) {
		this.photoUrl = photoUrl;
		this.name = name;
		this.gradeIconResId = gradeIconResId;
		this.facebookAccount = facebookAccount;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getName() {
		return name;
	}

	public int getGradeIconResId() {
		return gradeIconResId;
	}

	public boolean isFacebookAccount() {
		return facebookAccount;
	}
}
