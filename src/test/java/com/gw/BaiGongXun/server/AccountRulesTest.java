/*
 * Exercises the stub server's registration and password-reset rules through plain HTTP GETs,
 * parsing each answer as a JSON object with errorcode, errormsg and data. Each test resets the
 * server data first. It then checks that a request with no code or a wrong code is refused, that
 * the code from sendMobileCode unlocks it, and that the result shows up in a later member or login
 * query. Passwords travel as lowercase MD5 hex.
 */
package com.gw.BaiGongXun.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;

/** The server replacement's sign-in rules, over HTTP under the prefixes the app uses. */
public class AccountRulesTest {

    @Before
    public void start() throws IOException {
        // Reset before each test so codes and members created by one test do not leak into the
        // next.
        StubServer.start().data().reset();
    }

    @Test
    public void registrationNeedsTheIssuedCode() throws Exception {
        String register = "http://api.example/baigongxun/f/bgx//register/registerMember.do?mobile=13700000009&password="
                + md5("secret1");
        // A request with no code parameter is refused before any code has been issued.
        assertEquals("验证码有误", get(register).get("errormsg").getAsString());

        JsonObject sent = get("http://api.example/baigongxun/f/bgx/register/sendMobileCode.do?type=1&mobile=13700000009");
        String code = sent.getAsJsonObject("data").get("code").getAsString();
        // Uses 000000 unless that is the issued code, and 111111 otherwise, so the guess is always
        // wrong.
        assertEquals("验证码有误", get(register + "&code=" + (code.equals("000000") ? "111111" : "000000"))
                .get("errormsg").getAsString());

        JsonObject member = get(register + "&code=" + code);
        assertEquals("0000", member.get("errorcode").getAsString());
        String id = member.getAsJsonObject("data").get("userId").getAsString();
        // Reads the new member back under a different host prefix, checking that both prefixes
        // reach the same data.
        assertEquals("13700000009", get("http://app.example/baigongxun/f/bgx/login/getMemberMap.do?memberId=" + id)
                .getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void passwordResetNeedsACodeForARegisteredNumber() throws Exception {
        String reset = "http://service.example/app/f/api/register/retrievePassword.do?mobile=13800000002&newPassword="
                + md5("newpass");
        assertEquals("验证码有误", get(reset).get("errormsg").getAsString());
        // Type 2 issues reset codes only for registered numbers.
        assertEquals("该手机号未注册", get("http://service.example/app/f/api/register/sendMobileCode.do?type=2"
                + "&mobile=13799999999").get("errormsg").getAsString());

        String code = get("http://service.example/app/f/api/register/sendMobileCode.do?type=2&mobile=13800000002")
                .getAsJsonObject("data").get("code").getAsString();
        // Issuing a code is not enough on its own; the reset request must also carry it.
        assertEquals("验证码有误", get(reset).get("errormsg").getAsString());
        assertEquals("0000", get(reset + "&code=" + code).get("errorcode").getAsString());
        assertEquals("0000", get("http://service.example/app/f/api/login/getLoginMap.do?mobile=13800000002&password="
                + md5("newpass")).get("errorcode").getAsString());
    }

    private static JsonObject get(String url) throws IOException {
        // HttpURLConnection throws IOException from getInputStream on an HTTP error status, so an
        // error answer fails the test instead of being parsed.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            // Closing the stream does not release the connection; disconnect does, and it runs
            // even when parsing throws.
            connection.disconnect();
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the digest positive and %032x pads to 32 hex digits, so a digest whose
        // first byte is 0x0f still starts with "0f" rather than "f".
        return String.format("%032x", new BigInteger(1, digest));
    }
}
