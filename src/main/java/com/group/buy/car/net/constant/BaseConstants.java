/*
 * Gathers app-wide constants for networking and storage: server hosts, WeChat app identifiers,
 * local storage paths, and numeric settings for timeout, cache size and response codes.
 */
package com.group.buy.car.net.constant;

import android.os.Environment;

import java.io.File;

public class BaseConstants {

	/**
	 * A compile-time constant, so branches that test it are fixed when the app is built.
	 */
	public static final boolean IS_DEBUG = false;

	/**
	 * 网络请求的基础域名地址
	 */
	public static final String API_HOST = "https://api.groupcar.example";

	/**
	 * h5 页面url
	 */
	public static final String API_H5_HOST = "http://h5.groupcar.example";

	/**
	 * 用于访问图片
	 */
	public static final String IMG_HOST = "http://img.sampleworks.example";

	/**
	 * 根目录名称
	 */
	public static final String PROJECT_NAME = "sampleworks";

	/***
	 * 微信开放平台申请应用的 app_id
	 */
	public static final String WX_PAY_APP_ID = "WX_APP_ID_PLACEHOLDER";

	/***
	 * 微信支付分申请应用的 原始ID
	 */
	public static final String WX_ORIGINAL_ID = "WX_ORIGINAL_ID_PLACEHOLDER";

	public static final String GC_ID = "025001";

	/***
	 * 根目录路径 /mnt/sdcard/sampleworks/clue/
	 */
	public static final String BASE_PATH =
			Environment.getExternalStorageDirectory().getPath() + File.separator + PROJECT_NAME + File.separator + "clue" + File.separator;

	/***
	 * 网络缓存文件夹路径 /mnt/sdcard/sampleworks/clue/.net_cache
	 */
	public static final String NET_CACHE_DIR = BASE_PATH + File.separator + ".net_cache";

	public static final String REQUEST_SUCCESS = "success";

	/**
	 * The HTTP client's connect, read and write timeout, in seconds.
	 */
	public static final int NET_TIMEOUT_30 = 30;
	/**
	 * 50 × 1024 × 1024 = 52,428,800 bytes, i.e. 50 MiB, the value the name spells out.
	 */
	public static final int NET_CATCH_SIZE_52428800 = 50 * 1024 * 1024;

	/**
	 * 400, 401, 403 and 408 match standard HTTP status codes; 601 and 602 lie outside the standard
	 * range.
	 */
	public static final int NET_CODE_400 = 400;
	public static final int NET_CODE_401 = 401;
	public static final int NET_CODE_403 = 403;
	public static final int NET_CODE_408 = 408;
	public static final int NET_CODE_601 = 601;
	public static final int NET_CODE_602 = 602;
}
