/*
 * Keeps contact rows in a local SQLite file through one shared helper. getInstance sets the static
 * name to a prefix plus tableName, makes or reuses the helper, and opens the static db handle that
 * insert, queryAll and deleteDatabase use, so it must run before them. The same name serves as
 * both the file and its single table, which onCreate builds with an autoincrement id and sixteen
 * not-null text columns. A call with a new prefix switches every user of the class to the new
 * file.
 */
package com.android.vchetong.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.vchetong.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: ResponseCache
 * @Description: 联系人资料数据库
 * 
 */
public class ResponseCache extends SQLiteOpenHelper {

	/**
	 * Static, so every instance reads the name from the latest getInstance call, including the
	 * constructor, onCreate, onUpgrade, insert, queryAll and deleteDatabase.
	 */
	private static String databaseName;
	/**
	 * Only used as the suffix of databaseName; the table itself takes the whole databaseName.
	 */
	public static String tableName = "CONTECT_INFO";
	/**
	 * Passed to the helper; onUpgrade runs only when this exceeds the version stored in an
	 * existing file.
	 */
	public static int version = 1;

	/**
	 * Column names shared by onCreate, insert and queryAll; files created earlier keep their
	 * columns, so renaming one without raising version makes queries on those files fail.
	 */
	public static String columnId = "_id";
	public static String columnToken = "_token";
	public static String columnEmployeeNo = "_employeeno";
	public static String columnEmployeeName = "_employeename";
	public static String columnHeadImgUrl = "headimgurl";
	public static String columnSex = "_sex";
	public static String columnBirthday = "_birthday";
	public static String columnTel = "_tel";
	public static String columnPassword = "_password";
	public static String columnGroupId = "_groupid";
	public static String columnEmail = "_email";
	public static String columnAddress = "_address";
	public static String columnCompetence = "_competence";
	public static String columnGroupLevel = "_group_level";
	public static String columnDeviceToken = "_device_token";
	public static String columnSessionToken = "_session_token";
	public static String columnGroupName = "_groupname";

	private static ResponseCache instance = null;
	/**
	 * The one handle every instance method uses, replaced by each getInstance call and by
	 * deleteDatabase.
	 */
	private static SQLiteDatabase db = null;

	/**
	 * Reads the static databaseName at construction, so it must be set first, as getInstance does.
	 */
	public ResponseCache(Context context) {
		super(context, databaseName, null, version);
	}

	/**
	 * 
	 * @Title: getInstance
	 * @Description: 单例模式，数据库名为前缀加表名
	 * @param context
	 * @param prefix
	 * @param forceNew
	 * @return ResponseCache
	 */
	public static ResponseCache getInstance(Context context, String prefix,
			boolean forceNew) {

			// Prefix plus table name, e.g. prefix "abc" gives "abcCONTECT_INFO". It is reassigned on
			// every call, even when the cached helper is reused.
			databaseName = prefix + tableName;

		// A new helper is made when none exists, forceNew is set or the name differs from the
		// cached helper's file; otherwise the cached helper is reused.
		if (instance == null || forceNew
				|| !databaseName.equals(instance.getDatabaseName())) {
			instance = new ResponseCache(context);
		}
		// The first open creates the file and runs onCreate; getReadableDatabase gives the same
		// handle as getWritableDatabase unless the file can only be opened read-only, and insert
		// writes through it.
		db = instance.getReadableDatabase();
		return instance;
	}

	
	// 插入一条联系人资料
	public int insert(
			String token, 
			String employeeno,
			String employeename,
			String headimgurl,
			String sex, 
			String birthday,
			String tel, 
			String password,
			String groupid, 
			String email, 
			String address,
			String competence, 
			String group_level,
			String device_token, 
			String session_token,
			String groupname) {

		ContentValues values = new ContentValues();

		values.put(columnToken, token);
		values.put(columnEmployeeNo, employeeno);
		values.put(columnEmployeeName, employeename);
		values.put(columnHeadImgUrl, headimgurl);
		values.put(columnSex, sex);
		values.put(columnBirthday, birthday);
		values.put(columnTel, tel);
		values.put(columnPassword, password);
		values.put(columnGroupId, groupid);
		values.put(columnEmail, email);
		values.put(columnAddress, address);
		values.put(columnCompetence, competence);
		values.put(columnGroupLevel, group_level);
		values.put(columnDeviceToken, device_token);
		values.put(columnSessionToken, session_token);
		values.put(columnGroupName, groupname);

		// Every column is not null, so a null argument makes the insert fail and
		// SQLiteDatabase.insert returns -1 instead of a row id; the id is narrowed to int.
		return (int) db.insert(databaseName, null, values);
	}

	/**
	 * 
	 * @Title: queryAll
	 * @Description: 获取本地所有联系人资料
	 * @return List
	 */
	public List queryAll() {

		List list = new ArrayList();

		// No selection or ordering, so every row comes back in SQLite's own order.
		Cursor cursor = db.query(databaseName, new String[] { columnId,
				columnToken, columnEmployeeNo, columnEmployeeName,
				columnHeadImgUrl, columnSex, columnBirthday, columnTel,
				columnPassword, columnGroupId, columnEmail, columnAddress,
				columnCompetence, columnGroupLevel, columnDeviceToken,
				columnSessionToken, columnGroupName }, null, null, null, null,
				null);

		while (cursor.moveToNext()) {
			// Only _id is read as an int; every other column is read as a string.
			int id = cursor.getInt(cursor.getColumnIndex(columnId));
			String token = cursor.getString(cursor.getColumnIndex(columnToken));
			String employeeno = cursor.getString(cursor
					.getColumnIndex(columnEmployeeNo));
			String employeename = cursor.getString(cursor
					.getColumnIndex(columnEmployeeName));
			String headimgurl = cursor.getString(cursor
					.getColumnIndex(columnHeadImgUrl));
			String sex = cursor.getString(cursor.getColumnIndex(columnSex));
			String birthday = cursor.getString(cursor
					.getColumnIndex(columnBirthday));
			String tel = cursor.getString(cursor.getColumnIndex(columnTel));
			String password = cursor.getString(cursor
					.getColumnIndex(columnPassword));
			String groupid = cursor.getString(cursor
					.getColumnIndex(columnGroupId));
			String email = cursor.getString(cursor.getColumnIndex(columnEmail));
			String address = cursor.getString(cursor
					.getColumnIndex(columnAddress));
			String competence = cursor.getString(cursor
					.getColumnIndex(columnCompetence));
			String group_level = cursor.getString(cursor
					.getColumnIndex(columnGroupLevel));
			String device_token = cursor.getString(cursor
					.getColumnIndex(columnDeviceToken));
			String session_token = cursor.getString(cursor
					.getColumnIndex(columnSessionToken));
			String groupname = cursor.getString(cursor
					.getColumnIndex(columnGroupName));

			// Arguments follow the query's column order; an empty table gives an empty list.
			ContactInfo contactInfo = new ContactInfo(id, token, employeeno,
					employeename, headimgurl, sex, birthday, tel, password,
					groupid, email, address, competence, group_level,
					device_token, session_token, groupname);
			list.add(contactInfo);
		}
		cursor.close();
		return list;
	}

	/**
	 * 
	 * @Title: deleteDatabase
	 * @Description: 删除整个联系人资料表
	 * @return boolean 是否删除成功
	 */
	public boolean deleteDatabase(Context context) {
		// Removes the whole file named by the current databaseName, not just its rows.
		// The open handle is closed first and a new file opened after, so later inserts land in
		// the file that getInstance opens next time.
		close();
		// Returns false when no such file existed, e.g. on a second call in a row.
		boolean deleted = context.deleteDatabase(databaseName);
		// Reopening through this helper creates the file again and runs onCreate, leaving an empty
		// table rather than no file.
		db = getReadableDatabase();
		return deleted;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Runs only when the file is first created; the table name is the full databaseName, e.g.
		// "abcCONTECT_INFO", matching what insert and queryAll pass.
		String sql = "create table " + databaseName + " ( " + columnId
				+ " integer primary key autoincrement not null, " 
				+ columnToken + " text not null , " 
				+ columnEmployeeNo + " text not null , "
				+ columnEmployeeName + " text not null , "
				+ columnHeadImgUrl + " text not null , " 
				+ columnSex + " text not null , " 
				+ columnBirthday + " text not null , " 
				+ columnTel + " text not null , " 
				+ columnPassword + " text not null , " 
				+ columnGroupId + " text not null , " 
				+ columnEmail + " text not null , " 
				+ columnAddress + " text not null , " 
				+ columnCompetence + " text not null , " 
				+ columnGroupLevel + " text not null , " 
				+ columnDeviceToken + " text not null , " 
				+ columnSessionToken + " text not null , "
				+ columnGroupName + " text not null  )";

		db.execSQL(sql);
		System.out.println("----onCreate" + "表格创建成功" + sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Drops the table named by the current databaseName once version rises above the file's
		// stored one.
		String sql = "drop table if exists " + databaseName;
		database.execSQL(sql);
	}
}
