/*
 * Starts the Spring Boot application, using this class as the configuration source and the root
 * package for scanning.
 */
package org.caltevel;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类：扫描 org.caltevel 下的全部服务，按实体建表
 */
@SpringBootApplication
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
