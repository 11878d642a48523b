package com.android.vchetong.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.vchetong.model.ClientInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: ClientInfoDatabase
 * @Description: 客户资料表 _id,_name,_tel,email,_company,_remark,_cusno,_employeeno,_creattime
 * 
 */
public class ClientInfoDatabase extends SQLiteOpenHelper {

	/**
	 * Set by getInstance before construction; it names both the database file and its single
	 * table.
	 */
	private static String databaseName;
	public static String tableName = "CLIENT_INFO";
	public static int version = 1;
	public static String columnId = "_id";
	public static String columnToken = "_token";
	public static String columnName = "_name";
	public static String columnTel = "_tel";
	public static String columnEmail = "email";
	public static String columnCompany = "_company";
	public static String columnRemark = "_remark";
	public static String columnCusno = "_cusno";
	public static String columnEmployeeNo = "_employeeno";
	public static String columnCreateTime = "_creattime";

	private static ClientInfoDatabase instance = null;
	private static SQLiteDatabase db = null;

	public ClientInfoDatabase(Context context) {
		super(context, databaseName, null, version);
	}

	/**
	 * 
	 * @Title: getInstance
	 * @Description: 单例模式，数据库名为前缀加表名
	 * @param context
	 * @param prefix
	 * @param forceNew
	 * @return ClientInfoDatabase
	 */
	public static ClientInfoDatabase getInstance(Context context, String prefix,
			boolean forceNew) {

			// Prefix plus table name, e.g. prefix "abc" gives "abcCLIENT_INFO" for both the file and
			// the table. The name is reassigned on every call, even when the cached helper is
			// reused.
			databaseName = prefix + tableName;

		// A new helper is made when none exists, forceNew is set or the name differs from the
		// cached helper's file; otherwise the cached helper is reused.
		if (instance == null || forceNew
				|| !databaseName.equals(instance.getDatabaseName())) {
			instance = new ClientInfoDatabase(context);
		}
		// The shared static db is refreshed on each call; insert and queryAll use it, so
		// getInstance must run first.
		db = instance.getReadableDatabase();
		return instance;
	}

	
	// 插入一条客户资料
	public int insert(
			String token, 
			String name,
			String tel,
			String email,
			String company, 
			String remark,
			String cusno, 
			String employeeno,
			String creattime) {

		ContentValues values = new ContentValues();

		values.put(columnToken, token);
		values.put(columnName, name);
		values.put(columnTel, tel);
		values.put(columnEmail, email);
		values.put(columnCompany, company);
		values.put(columnRemark, remark);
		values.put(columnCusno, cusno);
		values.put(columnEmployeeNo, employeeno);
		values.put(columnCreateTime, creattime);

		// Returns the new row id narrowed to int, or -1 if the insert failed; every column is not
		// null, so any null argument makes it fail.
		return (int) db.insert(databaseName, null, values);
	}
	
	
	/**
	 * 
	 * @Title: queryAll
	 * @Description: 获取本地表中的所有数据
	 * @return List
	 */
	
	public List queryAll() {

		List list = new ArrayList();

		// No selection or ordering, so every row comes back with no order guaranteed.
		Cursor cursor = db.query(databaseName, new String[] { columnId,
				columnToken, columnName, columnTel, columnEmail, columnCompany,columnRemark,columnCusno,columnEmployeeNo,columnCreateTime},
				null, null, null, null, null);

		while (cursor.moveToNext()) {
			// _id is read as text, so ClientInfo receives the id as a string.
			String id = cursor.getString(cursor.getColumnIndex(columnId));
			String token = cursor.getString(cursor.getColumnIndex(columnToken));
			String name = cursor.getString(cursor.getColumnIndex(columnName));
			String tel = cursor.getString(cursor.getColumnIndex(columnTel));
			String email = cursor.getString(cursor.getColumnIndex(columnEmail));
			String company = cursor.getString(cursor
					.getColumnIndex(columnCompany));
			String remark = cursor
					.getString(cursor.getColumnIndex(columnRemark));
			String cusno = cursor
					.getString(cursor.getColumnIndex(columnCusno));
			String employeeno = cursor
					.getString(cursor.getColumnIndex(columnEmployeeNo));
			String creattime = cursor
					.getString(cursor.getColumnIndex(columnCreateTime));

			ClientInfo clientInfo = new ClientInfo(
					id,
					token,
					name,
					tel,
					email,
					company,
					remark,
					cusno,
					employeeno,
					creattime);
			list.add(clientInfo);
		}
		cursor.close();
		return list;
	}

	/**
	 * Deletes the whole file for the current databaseName, i.e. whichever prefix was last passed
	 * to getInstance.
	 */
	public boolean deleteDatabase(Context context) {
		// The open handle is closed first and a new file opened after, so later inserts land in
		// the file that getInstance opens next time.
		close();
		boolean deleted = context.deleteDatabase(databaseName);
		db = getReadableDatabase();
		return deleted;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Table name equals databaseName; all nine data columns are not null, matching insert,
		// which sets each one.
		String sql = "create table " + databaseName + " ( " + columnId
				+ " integer primary key autoincrement not null, "
				+ columnToken + " text not null , " 
				+ columnName + " text not null , "
				+ columnTel + " text not null , " 
				+ columnEmail + " text not null , "
				+ columnCompany + " text not null , "
				+ columnRemark + " text not null , " 
				+ columnCusno + " text not null , "
				+ columnEmployeeNo + " text not null , "
				+ columnCreateTime + " text not null  )";

		db.execSQL(sql);
		System.out.println("----onCreate" + "表格创建成功" + sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Drops the table without recreating it here; with version 1 this runs only after version
		// is raised.
		String sql = "drop table if exists " + databaseName;
		database.execSQL(sql);
	}
}
