package org.caltevel;

import java.util.Date;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.caltevel.entities.admin.SysLogoutInfo;
import org.caltevel.entities.oauth.OauthCode;
import org.caltevel.service.admin.SysLogoutInfoService;
import org.caltevel.service.oauth.OauthCodeService;

/**
 * 示例：启动上下文，像调用方一样调用几个服务并打印结果
 */
public class Example {

	public static void main(String[] args) {
		try (ConfigurableApplicationContext context = SpringApplication.run(Application.class, args)) {
			SysLogoutInfoService logoutService = context.getBean(SysLogoutInfoService.class);
			SysLogoutInfo logout = new SysLogoutInfo();
			logout.setUserName("admin");
			logout.setIp("127.0.0.1");
			logout.setLogoutTime(new Date());
			logoutService.insert(logout);
			System.out.println("logout saved: id=" + logout.getId() + ", user="
					+ logoutService.findById(logout.getId()).getUserName());

			OauthCodeService codeService = context.getBean(OauthCodeService.class);
			OauthCode code = new OauthCode();
			code.setCode("example-" + logout.getId());
			code.setAuthentication("admin");
			codeService.insert(code);
			System.out.println("oauth code: " + codeService.findById(code.getCode()).getAuthentication());
		}
	}
}
