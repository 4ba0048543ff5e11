/*
 * Checks the code-to-text lookups of the project's enums. Known codes map to their labels and
 * unknown codes give null. A null code either throws or gives null, depending on the enum.
 */
package org.caltevel.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class EnumsTest {

	@Test
	void codesGiveTheirText() {
		assertEquals("认证通过", AuditStatusEnum.getName("01"));
		// The first key of auditStatusMap must be "-1", so the map has to keep a fixed insertion
		// order.
		assertEquals("-1", AuditStatusEnum.auditStatusMap.keySet().iterator().next());
		assertEquals("专家用户", AuthRoleEnum.getName("ROLE_EXPERT"));
		assertEquals("已删", MessageStatusEnum.getName("2"));
		assertEquals("公共消息", MessageTypeEnum.getName("1"));
		assertEquals("手机号", UserLoginTypeEnum.getName("Mobile"));
		assertEquals("密码重置验证码", VerifyCodeTypeEnum.getName("02"));
		// Fixes the number of verification code types at four, the same count as the SMS code
		// senders.
		assertEquals(4, VerifyCodeTypeEnum.verifyCodeMap.size());
	}

	@Test
	void unknownCodesGiveNull() {
		assertNull(AuditStatusEnum.getName("99"));
		assertNull(AuthRoleEnum.getName("ROLE_NONE"));
		assertNull(MessageStatusEnum.getName("9"));
		assertNull(MessageTypeEnum.getName("9"));
		assertNull(UserLoginTypeEnum.getName("Fax"));
		assertNull(VerifyCodeTypeEnum.getName("09"));
	}

	@Test
	void nullCodes() {
		// Four enums throw NullPointerException on a null code, while UserLoginTypeEnum and
		// VerifyCodeTypeEnum return null. Callers of the first four must check for null
		// themselves.
		assertThrows(NullPointerException.class, () -> AuditStatusEnum.getName(null));
		assertThrows(NullPointerException.class, () -> AuthRoleEnum.getName(null));
		assertThrows(NullPointerException.class, () -> MessageStatusEnum.getName(null));
		assertThrows(NullPointerException.class, () -> MessageTypeEnum.getName(null));
		assertNull(UserLoginTypeEnum.getName(null));
		assertNull(VerifyCodeTypeEnum.getName(null));
	}
}
