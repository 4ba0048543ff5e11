/*
 * Holds an optional date range for queries in two forms: Date fields that Spring binds from
 * yyyy-MM-dd request text, and separate string fields. No accessor copies a value between a Date
 * and its string twin, so each of the four fields must be set on its own.
 */
package org.caltevel.common.dto;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 查询条件
 */
public class QueryDTO {

	/**
	 * Spring turns request text such as 2020-03-15 into this Date, so text in any other pattern
	 * fails to bind; the field stays null until a value arrives.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date queryStartDate = null;// 开始日期查询条件
	/**
	 * Starts empty and is not kept in step with queryStartDate.
	 */
	private String queryStartDateStr = "";
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date queryEndDate = null;// 结束日期查询条件
	private String queryEndDateStr = "";

	public Date getQueryStartDate() {
		return queryStartDate;
	}

	public void setQueryStartDate(Date queryStartDate) {
		this.queryStartDate = queryStartDate;
	}

	public String getQueryStartDateStr() {
		return queryStartDateStr;
	}

	public void setQueryStartDateStr(String queryStartDateStr) {
		this.queryStartDateStr = queryStartDateStr;
	}

	public Date getQueryEndDate() {
		return queryEndDate;
	}

	public void setQueryEndDate(Date queryEndDate) {
		this.queryEndDate = queryEndDate;
	}

	public String getQueryEndDateStr() {
		return queryEndDateStr;
	}

	public void setQueryEndDateStr(String queryEndDateStr) {
		this.queryEndDateStr = queryEndDateStr;
	}
}
