/*
 * Holds an account profile as public fields, filled by complete from one XML element whose child
 * elements carry most values and whose valid attribute carries the validity flag. Origin type and
 * civility are delegated to AccountOriginType.parse and Civility.parse. clone copies each field
 * into a new instance, and toString and getFullName format the stored values.
 */
package fr.evromex.models.account;

import android.support.annotation.NonNull;

import fr.evromex.cimob.task.Utils;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserAccount implements Serializable
{
	private static final long serialVersionUID = -6274553566529015243L;

	public String email;
	public String alias;
	public String photoUrl;
	public String firstName;
	public String lastName;
	public Date birthDate;
	public String phoneNumber;
	@NonNull
	public Civility title  = Civility.NONE;
	public String zipCode;
	public String city;
	public int age;
	public boolean pjCguAccepted;
	public boolean globalCguAccepted;
	public boolean isValid;
	public int reviewCount;
	public AccountOriginType type;
	public String userId;


	/**
	 * Sets every field except the two CGU flags, which keep their earlier values; birthDate, age
	 * and reviewCount change only when their lookup returns non-null.
	 */
	public void complete(final XML_Element xml)
	{
		// The formatter is lenient by default, so out-of-range parts roll over, e.g. "1990-13-01"
		// yields 1991-01-01, and text after the date is ignored.
		final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);

		isValid = ParseKeys.TRUE.equals(xml.attr(ParseKeys.VALID));
		email = Utils.getXmlFirstChildValue(xml, ParseKeys.EMAIL);
		alias = Utils.getXmlFirstChildValue(xml, ParseKeys.ALIAS);
		photoUrl = Utils.getXmlFirstChildValue(xml, ParseKeys.PHOTO_URL);
		firstName = Utils.getXmlFirstChildValue(xml, ParseKeys.FIRST_NAME);
		lastName = Utils.getXmlFirstChildValue(xml, ParseKeys.LAST_NAME);
		phoneNumber = Utils.getXmlFirstChildValue(xml, ParseKeys.PHONE);
		String splitDob = Utils.getXmlFirstChildValue(xml, ParseKeys.BIRTH_DATE);
		// A parse failure is only logged and leaves birthDate at its previous value.
		if (splitDob != null)
		{
			try
			{
				birthDate = dateFormat.parse(splitDob);
			}
			catch (ParseException e)
			{
				PJUtils.log(PJUtils.LOG.ERROR, "Birthday parsing failed");
			}
		}
		title = Civility.parse(xml);

		city = Utils.getXmlFirstChildValue(xml, ParseKeys.CITY);
		zipCode = Utils.getXmlFirstChildValue(xml, ParseKeys.ZIP_CODE);
		String agex = Utils.getXmlFirstChildValue(xml, ParseKeys.AGE);
		if (agex != null)
		{
			age = Utils.parseInt(agex, age);
		}
		String reviewCountx = Utils.getXmlFirstChildValue(xml, ParseKeys.REVIEW_COUNT);
		if (reviewCountx != null)
		{
			reviewCount = Utils.parseInt(reviewCountx, reviewCount);
		}
		type = AccountOriginType.parse(xml);
		userId = Utils.getXmlFirstChildValue(xml, ParseKeys.USER_ID);
	}

	@Override
	public String toString()
	{
		String str = "email " + email;
		str = str + " | alias " + alias;
		str = str + " | photoUrl " + photoUrl;
		str = str + " | firstName " + firstName;
		str = str + " | lastName " + lastName;
		// The birth date is printed as epoch milliseconds, not as a formatted date.
		str = str + " | birthDate " + ((birthDate == null) ? "null" : birthDate.getTime());
		str = str + " | phone " + phoneNumber;
		str = str + " | title " + title;
		str = str + " | zipCode " + zipCode;
		str = str + " | city " + city;
		str = str + " | age " + age;
		str = str + " | pjCguAccepted " + pjCguAccepted;
		str = str + " | globalCguAccepted " + globalCguAccepted;
		str = str + " | isValid " + isValid;
		str = str + " | nbReview " + reviewCount;
		str = str + " | type " + type;
		str = str + " | userId " + userId;
		return str;
	}

	@Override public UserAccount clone()
	{
		UserAccount clone = new UserAccount();
		clone.email = email;
		clone.alias = alias;
		clone.photoUrl = photoUrl;
		clone.firstName = firstName;
		clone.lastName = lastName;
		// The Date object is shared, so changing it through setTime affects both accounts; the
		// other fields are strings, enums or primitives.
		clone.birthDate = birthDate;
		clone.phoneNumber = phoneNumber;
		clone.title = title;
		clone.zipCode = zipCode;
		clone.city = city;
		clone.age = age;
		clone.pjCguAccepted = pjCguAccepted;
		clone.globalCguAccepted = globalCguAccepted;
		clone.isValid = isValid;
		clone.reviewCount = reviewCount;
		clone.type = type;
		clone.userId = userId;
		return clone;
	}

	/**
	 * True only when both the EvroMex and the global terms are accepted.
	 */
	public boolean isAllCguAccepted()
	{
		return globalCguAccepted && pjCguAccepted;
	}

	@NonNull
	public String getFullName()
	{
		final StringBuilder fullName = new StringBuilder();
		if (firstName != null)
		{
			fullName.append(firstName);
		}
		if (lastName != null)
		{
			// The space is added only after a non-empty first name, e.g. "Ann" and "Lee" give "Ann
			// Lee", only "Lee" gives "Lee", and both null give an empty string.
			if (fullName.length() > 0)
			{
				fullName.append(" ");
			}
			fullName.append(lastName);
		}

		return fullName.toString();
	}
}
