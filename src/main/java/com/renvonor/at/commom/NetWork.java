/*
 * Holds server endpoint strings, each built at class load by joining a base address with an API or
 * page path, plus a builder for the daily knowledge list URL.
 */
package com.renvonor.at.commom;

import com.nostra13.universalimageloader.utils.L;

public class NetWork {
	public static final String SERVICE = "https://app.service.example/middle-teacher-server";// 上线用的地址
	public static final String SERVICE1 = "http://203.0.113.10:8080/app-middle-server";// 上线用的地址
	/**
	 * Unlike its neighbours, this field is not final, so other code may reassign the paper
	 * endpoint at run time.
	 */
	public static String PAPER = SERVICE + "/api/PaperServer/single";// 试卷
	public static final String SINGLE = SERVICE + "/api/TeacherServer/single";// single-老师列表UID
	public static final String MULTIPLE_DATA = SERVICE + "/api/TeacherServer/multiple_data";// 老师详情
	public static final String MARKING_SINGLE = SERVICE + "/api/MarkingServer/single";// 批改作业
	public static final String MARKING_MULTIPLE_DATA = SERVICE + "/api/MarkingServer/multiple_data";// 作业信息查询
	public static final String SERVICE_PARENT ="https://app.service.example/app-middle-server-v4";
	public static final String H5SERVICE = "https://app.service.example/middle-res/teacher/html/app.html#/";//html5
	public static final String PARENTSERVER_SINGLE = SERVICE_PARENT+"/api/ParentServer/single";// single—报名
	public static final String REPORT = H5SERVICE+"report";//html5——report
	public static final String PAPEREXPLAIN = H5SERVICE+"paperExplain";//html5——试卷讲解
	public static final String PERSONALREPORT = H5SERVICE+"personalReport";//html5——个人报告

	/**
	 * 每日一知
	 * @param pageIndex
	 * @param pageSize
     * @return
     */
	public static String  listTodayKnowledge(String pageIndex, String pageSize){
		// Arguments are joined in unencoded; for pageIndex "1" and pageSize "10" the result ends
		// in /publicity/listTodayKnowledge?pageIndex=1&pageSize=10, and it is logged before being
		// returned.
		String str = SERVICE_PARENT+"/publicity/listTodayKnowledge?pageIndex="+pageIndex+"&pageSize="+pageSize;
		L.i("value="+str);
		return str;
	}
}
