/*
 * Exercises entity and DTO behaviour without a Spring context. It covers Bean Validation messages,
 * Jackson output, Spring data binding of date text, the comma-joined getters on Users, and the
 * equality rules of VerifyTmpPK. Each test builds plain objects and checks the exact strings they
 * produce, so changing a message, a format or a join rule breaks these tests.
 */
package org.caltevel.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.caltevel.common.dto.QueryDTO;
import org.caltevel.core.util.DateUtil;
import org.caltevel.entities.admin.Department;
import org.caltevel.entities.admin.DictionaryType;
import org.caltevel.entities.admin.Guids;
import org.caltevel.entities.admin.Menus;
import org.caltevel.entities.admin.Roles;
import org.caltevel.entities.admin.Users;
import org.caltevel.entities.common.AffixInfo;
import org.caltevel.entities.common.VerifyTmpPK;
import org.junit.jupiter.api.Test;
import org.springframework.format.support.DefaultFormattingConversionService;
import org.springframework.validation.DataBinder;

import com.fasterxml.jackson.databind.ObjectMapper;

class EntitiesTest {

	/**
	 * Built from the default factory and shared by the tests of one test instance.
	 */
	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * Keeps only the messages, as a set, so assertions ignore order and which property failed.
	 */
	private Set<String> messages(Object bean) {
		Set<ConstraintViolation<Object>> violations = validator.validate(bean);
		return violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
	}

	@Test
	void validationMessages() {
		Menus menu = new Menus();
		menu.setMenuCaption("菜单");
		menu.setHttpAddress("/a");
		// 99999 is one below the range 100000 to 999999 and is the only violation, because caption
		// and address are set; 100500 lies inside the range and passes.
		menu.setOrderNo(99999);
		assertEquals(Set.of("菜单排序号请输入100000~999999之间的整数！"), messages(menu));
		menu.setOrderNo(100500);
		assertTrue(messages(menu).isEmpty());

		DictionaryType type = new DictionaryType();
		// This id has 21 characters, one over the 20-character limit in the message.
		type.setId("123456789012345678901");
		type.setName("类型");
		type.setSerialNo(1);
		assertEquals(Set.of("类型ID最大可输入20个字符"), messages(type));

		Users user = new Users();
		user.setUname("张三");
		// A user with only uname set fails solely on the missing password.
		assertEquals(Set.of("密码不能为空！"), messages(user));
	}

	@Test
	void json() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		Users user = new Users();
		user.setPwd("secret");
		// indate is written as yyyy-MM-dd HH:mm:ss, so a date parsed without a time shows
		// 00:00:00.
		user.setIndate(DateUtil.YMD.parse("2024-03-05"));
		String json = mapper.writeValueAsString(user);
		assertTrue(json.contains("\"indate\":\"2024-03-05 00:00:00\""), json);
		// The password value must not appear anywhere in the output.
		assertFalse(json.contains("secret"), json);

		AffixInfo affix = new AffixInfo();
		affix.setId(1234567890123456789L);
		affix.setAffixId(42L);
		json = mapper.writeValueAsString(affix);
		// The long id is written as a JSON string. 1234567890123456789 exceeds 2^53, above which
		// JavaScript numbers lose precision. Reading the JSON back restores the exact long.
		assertTrue(json.contains("\"id\":\"1234567890123456789\""), json);
		AffixInfo read = mapper.readValue(json, AffixInfo.class);
		assertEquals(1234567890123456789L, read.getId());
		// affixId is checked only after the round trip, not in its written form.
		assertEquals(42L, read.getAffixId());
	}

	@Test
	void dateTextBinding() throws Exception {
		QueryDTO dto = new QueryDTO();
		DataBinder binder = new DataBinder(dto);
		// With this conversion service, "2024-03-05" binds to queryStartDate. "5/3/2024" is
		// rejected and recorded as a field error on queryEndDate instead of being thrown.
		binder.setConversionService(new DefaultFormattingConversionService());
		binder.bind(new org.springframework.beans.MutablePropertyValues(
				java.util.Map.of("queryStartDate", "2024-03-05", "queryEndDate", "5/3/2024", "queryEndDateStr", "x")));
		assertEquals(DateUtil.YMD.parse("2024-03-05"), dto.getQueryStartDate());
		assertTrue(binder.getBindingResult().hasFieldErrors("queryEndDate"));
		assertEquals("x", dto.getQueryEndDateStr());
		// A string field that was never bound reads as an empty string, not null.
		assertEquals("", dto.getQueryStartDateStr());

		Guids guids = new Guids();
		guids.setIndateText("2024-03-05");
		// Setting the text form also sets the Date, here midnight of that day.
		Date good = guids.getIndate();
		assertEquals(DateUtil.YMD.parse("2024-03-05"), good);
		guids.setIndateText("not a date");
		// Unparseable text leaves the previous date unchanged, while getIndateText still returns
		// the text as given.
		assertEquals(good, guids.getIndate());
		assertEquals("not a date", guids.getIndateText());
	}

	@Test
	void userJoinsItsLists() {
		Users user = new Users();
		Department d1 = new Department();
		d1.setDepId("d1");
		d1.setDepName("一部");
		Department d2 = new Department();
		d2.setDepId("d2");
		d2.setDepName("二部");
		Roles role = new Roles();
		role.setRoleId("r1");
		role.setRoleName("A");
		Guids guids = new Guids();
		guids.setGuid("g1");
		user.setDepartmentList(Arrays.asList(d1, d2));
		user.setRoleList(Arrays.asList(role, role));
		user.setGuidList(Arrays.asList(guids));
		// Ids are joined with commas in list order without removing duplicates, as "r1,r1" shows.
		assertEquals("d1,d2", user.getDepId());
		assertEquals("r1,r1", user.getRoleId());
		assertEquals("g1", user.getGuid());
		user.setRoleId(null);
		user.setGuid(null);
		// Setting roleId and guid to null does not clear them; the getters still return the values
		// joined from the lists.
		assertEquals("r1,r1 g1", user.getRoleId() + " " + user.getGuid());
		assertEquals("A,A", user.getRoleNames());
		assertEquals("一部,二部", user.getDepNames());
		user.setDepartmentList(Arrays.asList(d1));
		// After the list shrinks to one department, depId keeps its earlier "d1,d2" while depNames
		// reflects the new list.
		assertEquals("d1,d2", user.getDepId());
		assertEquals("一部", user.getDepNames());
	}

	@Test
	void affixCheckStatusAndKeys() {
		AffixInfo affix = new AffixInfo();
		affix.setCheckStatus(" ");
		// A blank check status reads back as "0"; a real value is returned unchanged.
		assertEquals("0", affix.getCheckStatus());
		affix.setCheckStatus("1");
		assertEquals("1", affix.getCheckStatus());

		assertEquals(new VerifyTmpPK("u1", "00"), new VerifyTmpPK("u1", "00"));
		assertEquals(new VerifyTmpPK("u1", "00").hashCode(), new VerifyTmpPK("u1", "00").hashCode());
		// Keys whose parts are both null are still equal.
		assertEquals(new VerifyTmpPK(null, null), new VerifyTmpPK(null, null));
		assertNotEquals(new VerifyTmpPK("u1", "00"), new VerifyTmpPK("u1", "01"));
		// An anonymous subclass with the same values is not equal, so equals requires the exact
		// same class.
		assertNotEquals(new VerifyTmpPK("u1", "00"), new VerifyTmpPK("u1", "00") {
			private static final long serialVersionUID = 1L;
		});
	}
}
