/*
 * Holds one page of a paged query together with the count of all matching records. By default the
 * total is 0 and the list is empty and mutable. The two-argument constructor stores the given list
 * directly.
 */
package org.caltevel.core.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页查询结果：总数与当前页记录
 */
public class QueryResult<T> {

	private long total = 0;						//总记录数

	private List<T> rows = new ArrayList<T>();	//当前页记录

	public QueryResult() {
	}

	public QueryResult(long total, List<T> rows) {
		this.total = total;
		this.rows = rows;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}
}
