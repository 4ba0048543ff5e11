/*
 * Plain recursive holder for a tree view. Each node has an id, label, icon class, target URL and
 * checked flag, plus child nodes that are themselves TreeNodes. No JPA mapping is present, so
 * nodes are built in memory.
 */
package org.caltevel.entities.admin;

import java.util.ArrayList;
import java.util.List;

/**
 * 树节点（不对应数据表）
 */
public class TreeNode {

	private String id = "";									//节点id

	private String text = "";								//节点名称

	private String iconCls = "";							//图标

	private String url = "";								//访问地址

	private boolean checked = false;						//是否选中

	/**
	 * Starts as an empty list, so a leaf has no children rather than null and callers can add to
	 * it directly. setChildren replaces the whole list.
	 */
	private List<TreeNode> children = new ArrayList<TreeNode>();	//下级节点

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getIconCls() {
		return iconCls;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public List<TreeNode> getChildren() {
		return children;
	}

	public void setChildren(List<TreeNode> children) {
		this.children = children;
	}
}
