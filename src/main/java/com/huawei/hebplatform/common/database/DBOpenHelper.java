/*
 * Creates the SQLite tables described by a list of TableInfo, each with an autoincrement _id plus
 * one text column per registered name. The database version is the app's version code, so every
 * update that raises it runs onUpgrade. onUpgrade only adds tables that do not exist yet.
 */
package com.huawei.hebplatform.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库建表操作
 */
public class DBOpenHelper extends SQLiteOpenHelper {

	public static final String TABLE_NAME_MODULE = "TABLE_LOCALAPP_INFO";
	public static final String TABLE_NAME_EXCEPION = "TABLE_EXCEPTIONLOG_INFO";
	public final List<TableInfo> tables = new ArrayList<TableInfo>();

	// 数据库文件名
	private static final String DB_NAME = "datebase.db";

	public DBOpenHelper(Context context, List<TableInfo> tableInfos) {
		super(context, DB_NAME, null, DeviceUtil2.getVersionCode(context));
		tables.addAll(tableInfos);
	}

	/**
	 * For the module table this builds "create table if not exists TABLE_LOCALAPP_INFO(_id integer
	 * primary key autoincrement,pkgname text,appdata text)". Existing tables are left as they are,
	 * so a column added to a TableInfo later never reaches an existing database.
	 */
	private void createTables(SQLiteDatabase db) {

		for (TableInfo info : tables) {
			List<String> columns = info.columns;

			StringBuilder sqlStr = new StringBuilder();
			sqlStr.append("create table if not exists ");
			sqlStr.append(info.name);
			sqlStr.append("(_id integer primary key autoincrement");
			for (String col : columns) {
				sqlStr.append(",");
				sqlStr.append(col);// 类型为TEXT
				sqlStr.append(" text");
			}

			sqlStr.append(")");
			db.execSQL(sqlStr.toString());
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 更新版本只需要建表即可，之前的不需要删除
		createTables(db);
	}

	/**
	 * 表名与列名封装到此对象
	 *
	 */
	public static class TableInfo {
		public String name;
		public List<String> columns = new ArrayList<String>();
	}

	/**
	 * 字段名
	 */
	public static class Columns {
		public static class ExceptionLog {
			public static final String CREATEDATE = "createdate";
			public static final String EXCEPTIONDATA = "exceptiondata";
		}
		public static final String PKGNAME = "pkgname";
		public static final String DATA = "appdata";
	}

}
