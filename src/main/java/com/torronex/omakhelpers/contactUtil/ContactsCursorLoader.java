/*
 * Loads phone-number rows from the Android contacts provider through a CursorLoader, with a fixed
 * column list, a row filter and an ascending sort by the primary sort key. The constructor builds
 * the query URI from a name filter, else a raw number, else no filter. It passes that URI to the
 * loader together with the static projection, selection and sort order. Callers read results by
 * index from the projection or through the public column-name fields.
 */
package com.torronex.omakhelpers.contactUtil;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import androidx.loader.content.CursorLoader;

public class ContactsCursorLoader extends CursorLoader {

    /**
     * The order fixes cursor indexes, so adding or moving a column shifts every index after it.
     */
    public static final String[] CONTACTS_PROJECTION_DISPLAY_NAME_PRIMARY = new String[] {
			Phone.CONTACT_ID,                       // 0
			Phone.DISPLAY_NAME,                     // 1
			Phone.PHOTO_ID,                         // 2
			Phone.PHOTO_THUMBNAIL_URI,              // 3
			Phone.NUMBER,                         	// 4
			Phone.STARRED,                          // 5
	};

	public ContactsCursorLoader(final Context context, final String constraint, final String raw_number) {
		// Selection arguments are null because the where clause has no placeholders.
		super(context, buildUri(constraint, raw_number), getProjection(context), getWhere(context), null, getSortKey(context) + " ASC");
	}

	private static String[] getProjection(final Context context) {
			return CONTACTS_PROJECTION_DISPLAY_NAME_PRIMARY;
	}

	private static Uri buildUri(final String constraint, final String raw_number){

		final Uri.Builder builder;
		// A non-empty constraint takes priority over raw_number, and both are URI-encoded so that
		// characters such as spaces or slashes stay inside one path segment.
		if (constraint != null && !constraint.isEmpty()) {
			final Uri uri = Uri.withAppendedPath(Phone.CONTENT_FILTER_URI, Uri.encode(constraint));
			builder = uri.buildUpon();
			builder.appendQueryParameter("strequent_phone_only", "true");
		} else if(raw_number != null && !raw_number.isEmpty()){
			final Uri uri = Uri.withAppendedPath(Phone.CONTENT_FILTER_URI, Uri.encode(raw_number));
			builder = uri.buildUpon();
			builder.appendQueryParameter("name_for_primary_account", "true");
		} else {
			builder = Phone.CONTENT_URI.buildUpon();
		}
		// These two parameters are added on every branch, including the unfiltered CONTENT_URI
		// one.
		builder.appendQueryParameter("android.provider.extra.ADDRESS_BOOK_INDEX", "true");
		builder.appendQueryParameter(ContactsContract.REMOVE_DUPLICATE_ENTRIES, "true");

		return builder.build();
	}

	private static String getSortKey(final Context context){
		return Contacts.SORT_KEY_PRIMARY;
	}

	/**
	 * Keeps rows that have a primary or alternative display name and a phone number. Rows whose
	 * account type matches either pattern are dropped, while rows with no account name are kept.
	 */
	private static String getWhere(final Context context){
		String where;
		// Skip contacts synced from WhatsApp and Duo (tachyon) accounts
		final String account_selection = "(" + ContactsContract.RawContacts.ACCOUNT_NAME + " IS NULL OR ( " +
				"" + ContactsContract.RawContacts.ACCOUNT_TYPE + " NOT LIKE '%whatsapp%' " +
				"AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " NOT LIKE '%tachyon%'" +
				"))";

		where = "(" + Contacts.DISPLAY_NAME_PRIMARY + " IS NOT NULL OR " + Contacts.DISPLAY_NAME_ALTERNATIVE + " IS NOT NULL)" +
				" AND " + ContactsContract.Contacts.HAS_PHONE_NUMBER + "=1";
		where += " AND " + account_selection;

		return where;
	}

	public static String CURSOR_NAME_COLUMN = Contacts.DISPLAY_NAME_PRIMARY;

	public static String CURSOR_NUMBER_COLUMN = Phone.NUMBER ;


}
