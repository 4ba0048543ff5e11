/*
 * Runs the services end to end against a full application context. It registers a platform, builds
 * a three-level department chain under it, reads the departments back, then records a login and
 * prints a count. The platform guid from the first step keys every department row after it.
 */
package org.caltevel;

import java.util.Date;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.caltevel.entities.admin.Department;
import org.caltevel.entities.admin.Guids;
import org.caltevel.entities.logs.SysLoginInfo;
import org.caltevel.service.admin.DepartmentService;
import org.caltevel.service.admin.GuidsService;
import org.caltevel.service.logs.SysLoginInfoService;

/**
 * 示例：启动上下文，像调用方一样调用几个服务并打印结果
 */
public class Example {

	public static void main(String[] args) {
		// The try-with-resources block closes the context when the run ends, which shuts the
		// application down instead of leaving it running.
		try (ConfigurableApplicationContext context = SpringApplication.run(Application.class, args)) {
			GuidsService guidsService = context.getBean(GuidsService.class);
			Guids platform = new Guids();
			platform.setSysModuleType("1");
			platform.setSysModuleCode("demo");
			platform.setSysModuleName("示例平台");
			platform.setVersionNo("1.0");
			// The new platform's guid is read from the result's data under the key "guid" and cast
			// to String.
			String guid = (String) guidsService.insertGuidsAndInit(platform).getData().get("guid");
			System.out.println("platform " + guid + ", inner code " + guidsService.getInnerCode(guid));

			DepartmentService departmentService = context.getBean(DepartmentService.class);
			// Each row holds a name, an inner code and the parent's inner code. Every parent comes
			// before its children, and an empty parent marks the root.
			String[][] deps = { { "总部", "001", "" }, { "研发部", "001001", "001" }, { "测试组", "001001001", "001001" } };
			for (String[] dep : deps) {
				Department department = new Department();
				// With platform guid G, the rows get ids G001, G001001 and G001001001, and upper
				// ids "", G001 and G001001.
				department.setDepId(guid + dep[1]);
				department.setDepName(dep[0]);
				department.setDepInnerCode(dep[1]);
				department.setUpperId(dep[2].isEmpty() ? "" : guid + dep[2]);
				department.setGuid(guid);
				departmentService.insert(department);
			}
			for (Department department : departmentService.getFormatAllDepByGuid(guid)) {
				System.out.println("department " + department.getDepName());
			}

			SysLoginInfoService loginInfoService = context.getBean(SysLoginInfoService.class);
			SysLoginInfo login = new SysLoginInfo();
			login.setUserName("admin");
			login.setRealName("管理员");
			login.setIp("127.0.0.1");
			loginInfoService.insertLoginInfo(login);
			System.out.println("logins of admin today: "
					+ loginInfoService.queryLginInfoResult(1, 10, "admin", null, null, null, new Date()).getTotal());
		}
	}
}
