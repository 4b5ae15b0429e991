/*
 * Holds the user's profile and account state as public mutable fields, filled from XML by three
 * entry points: update reads only the id, terms and alias, complete reads the full profile, and
 * parseFBParams reads the id, grade and terms and then marks the account as connected through
 * Facebook. All three share setCGUStatus for the terms flag and link. Callers read the state back
 * through isConnected, isFBAccount and getGradeType, which derive their answers from
 * accountStatus, cuType and the raw grade string.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class User implements Serializable
{
	// Constantes
	private static final long serialVersionUID = 3198242277267381525L;
	
	public static final String GRADE_NONE_KEY 		= "AUCUN";
	public static final String GRADE_BRONZE_KEY 	= "BRONZE";
	public static final String GRADE_SILVER_KEY 	= "ARGENT";
	public static final String GRADE_GOLD_KEY 		= "OR";
	
		
	// Types CimobUser
	public static final String COMPT_TYPE_TRAD = "CU_TRAD";
	public static final String COMPT_TYPE_LIER = "CU_LIER";
	public static final String COMPT_TYPE_FB = "FB_ONLY";
	
	// Enum status
	public enum STATUS 
	{
		ACTIVE_DISCONNECTED,
		ACTIVE_CONNECTED,
		WAITING_FOR_VALIDATION,
		UNKNOWN_ACCOUNT,
		ACTIVE_FB_CONNECTED
	}
	// Enum grade
	public enum GRADE 
	{
		NONE,
		BRONZE,
		SILVER,
		GOLD
	}
	// Info utilisateur
	public STATUS accountStatus = STATUS.UNKNOWN_ACCOUNT;
	public String identifier;
	public String mail;
	public String number;
	public String password;
	public String pseudo;
	public String urlPhoto;
	public String grade;
	public String userId;
	public int numberReviews;
	public int numberPoints;
	public String CGULink;
	public String name;
	public String surname;
	public boolean acceptCGU = false;
	public String birthDate;
	public int age;
	public String cuType;
	
	public void update(final XML_Element xmluser)
	{
		userId = xmluser.attr("idUtilisateur");
		setCGUStatus(xmluser);
		pseudo =  xmluser.attr("pseudo");
	}
	
	
	public void complete(final XML_Element xmluser)
	{
		setCGUStatus(xmluser);
		userId = xmluser.attr("idUtilisateur");
		pseudo =  xmluser.attr("pseudo");
		// The leading "0" makes an empty attribute parse as 0 and keeps numbers unchanged in
		// value, e.g. "15" becomes "015" which parses to 15; a value such as "-3" becomes "0-3"
		// and throws NumberFormatException.
		numberPoints =  Integer.parseInt("0" + xmluser.attr("cumulatedPts"));
		numberReviews =  Integer.parseInt("0" + xmluser.attr("nbReview"));
		mail =  xmluser.attr("mail");
		number =  xmluser.attr("numero");
		urlPhoto =  xmluser.attr("urlPhoto");
		grade =  xmluser.attr("grade");
		birthDate =  xmluser.attr("birthdate");
		age = Integer.parseInt("0" + xmluser.attr("age"));
		cuType =  xmluser.attr("cuType");
		name =  xmluser.attr("firstname");
		surname =  xmluser.attr("lastname");
	}
	
	public void parseFBParams(final XML_Element mCurrentFBRequestElement)
	{
		userId = mCurrentFBRequestElement.attr("idUtilisateur");
		grade = mCurrentFBRequestElement.attr("grade");
		setCGUStatus(mCurrentFBRequestElement);
		setFBParams(mCurrentFBRequestElement.attr("pseudo"));
	}
	
	public void setFBParams(final String pseudo)
	{
		this.pseudo = pseudo;
		// In the Facebook path the alias doubles as the identifier.
		identifier = pseudo;
		accountStatus = STATUS.ACTIVE_FB_CONNECTED;
	}
	
	public boolean isConnected()
	{
		return accountStatus == STATUS.ACTIVE_CONNECTED || accountStatus == STATUS.ACTIVE_FB_CONNECTED;
	}
	
	public boolean isFBAccount()
	{
		return (COMPT_TYPE_FB.equals(cuType));
	}
	
	@Override
	public String toString() 
	{
		return "accountStatus " + accountStatus
				+ " | identifier " + identifier 
				+ " | mail " + mail 
				+ " | number " + number 
				+ " | password " + password 
				+ " | pseudo " + pseudo 
				+ " | urlPhoto " + urlPhoto 
				+ " | grade " + grade 
				+ " | numberReviews " + numberReviews 
				+ " | numberPoints " + numberPoints 
				+ " | CGULink " + CGULink
				+ " | name " + name
				+ " | surname " + surname
				+ " | acceptCGU " + acceptCGU
				;
	}
	
	private void setCGUStatus(final XML_Element mCurrentFBRequestElement) 
	{
		final String cgu = mCurrentFBRequestElement.attr("cgu");
		// acceptCGU changes only when the attribute is non-empty, so a response without it keeps
		// the previous answer; any value other than a case-insensitive "true" sets it false.
		if (!TextUtils.isEmpty(cgu))
		{
			acceptCGU = "true".equalsIgnoreCase(cgu);
		}
		// The link is overwritten on every call, unlike the flag above.
		CGULink = mCurrentFBRequestElement.attr("cguLink");
	}


	public GRADE getGradeType() 
	{
		// Unmatched or null grades, including GRADE_NONE_KEY, fall through to NONE; "ARGENT" gives
		// SILVER but "argent" gives NONE because the comparison is case-sensitive.
		GRADE result = GRADE.NONE;
		if(GRADE_GOLD_KEY.equals(grade))
		{
			result = GRADE.GOLD;
		}
		else if (GRADE_BRONZE_KEY.equals(grade))
		{
			result = GRADE.BRONZE;
		}
		else if (GRADE_SILVER_KEY.equals(grade))
		{
			result = GRADE.SILVER;
		}
		return result;
	}

}
