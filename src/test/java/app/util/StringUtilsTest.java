/*
 * Pins down StringUtils behaviour with JUnit. The tests cover which strings count as empty, number
 * parsing, fen amounts, Chinese capital amounts, name masking, and dictionary lookups against the
 * shared Session cache.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.framework.util.Dictitem;

import org.junit.Test;

import java.util.Arrays;

/** The string rules the callers of StringUtils rely on. */
public class StringUtilsTest {

    @Test
    public void emptyRules() {
        // null, "" and any-case "NULL" (as servers send it) are empty; blanks are not (callers trim first)
        for (String s : new String[]{null, "", "NULL", "null"}) {
            assertTrue(s, StringUtils.isEmpty(s));
            assertFalse(s, StringUtils.isNotEmpty(s));
        }
        assertFalse(StringUtils.isEmpty(" "));
        // isNotEmpty also takes a CharSequence, so a StringBuilder holding text is not empty.
        assertTrue(StringUtils.isNotEmpty(new StringBuilder("1,2")));
        assertFalse(StringUtils.isNotEmpty(new StringBuilder()));
        // nvl maps the text null to an empty string. With a default, it returns the default for
        // null and keeps a non-empty value.
        assertEquals("", StringUtils.nvl("null"));
        assertEquals("00", StringUtils.nvl(null, "00"));
        assertEquals("x", StringUtils.nvl("x", "00"));
    }

    @Test
    public void numbersAndText() {
        // a missing or bad server version must not trigger an upgrade: it reads as 0
        assertEquals(0, StringUtils.getInteger(""));
        // A leading letter makes the text unparseable, so v2 also reads as 0.
        assertEquals(0, StringUtils.getInteger("v2"));
        // Spaces around the number are trimmed before parsing.
        assertEquals(12, StringUtils.getInteger(" 12 "));
        assertEquals(-1.5, StringUtils.getDouble("-1.5"), 0);
        // Fen are divided by 100 and shown with two decimals: 12345 becomes 123.45, and null
        // becomes 0.00.
        assertEquals("123.45", StringUtils.fenToYuan("12345"));
        assertEquals("0.00", StringUtils.fenToYuan(null));
        assertEquals("07", StringUtils.zeroPad(7, 2));
        // Null entries are skipped, not joined as text.
        assertEquals("a,c", StringUtils.join(",", new String[]{"a", null, "c"}));
        assertTrue(StringUtils.isMobileNO("13912345678"));
        assertFalse(StringUtils.isMobileNO(null));
        // A fixed prefix followed by exactly 19 digits.
        assertTrue(StringUtils.getSerialNumber().matches("HEBCRM\\d{19}"));
        assertEquals("伍拾玖元整", StringUtils.digitUppercase("59"));
        // The zeros inside 1005 collapse to one 零, and a value with no fen digit ends in 整.
        assertEquals("壹仟零伍元叁角整", StringUtils.digitUppercase("1005.3"));
        // In 100020.05 the 万 unit follows 壹拾, the zero jiao is read as 零 before 伍分, and no 整
        // follows the fen.
        assertEquals("壹拾万零贰拾元零伍分", StringUtils.digitUppercase("100020.05"));
        // The empty 万 group under 亿 is dropped and read as a single 零.
        assertEquals("壹亿零壹元整", StringUtils.digitUppercase("100000001"));
        assertEquals("零元整", StringUtils.digitUppercase("0"));
    }

    @Test
    public void longNamesShowOnlyTheFirstCharacter() {
        // 张*, 张**, and 张*** for four characters or more
        assertEquals("欧***", StringUtils.maskName("欧阳娜娜"));
    }

    @Test
    public void dictionaryLookupsUseTheCachedGroups() {
        // Clears the shared Session cache first, so items left by other tests cannot change the
        // counts.
        Session.getDictitem().clear();
        Session.setDictitem(Arrays.asList(new Dictitem("0", "现金", "G3RewardDrawTYpe"),
                new Dictitem("1", "话费", "G3RewardDrawTYpe"), new Dictitem("0", "石家庄", "Cityname")));
        // Only items of the requested group come back; the Cityname item that shares id 0 is left
        // out.
        assertEquals(2, StringUtils.getDictitems("G3RewardDrawTYpe").size());
        assertEquals("现金", StringUtils.getDictName("G3RewardDrawTYpe", "0"));
        assertEquals("1", StringUtils.getDictId("G3RewardDrawTYpe", "话费"));
        // An unknown id gives an empty string, not null.
        assertEquals("", StringUtils.getDictName("G3RewardDrawTYpe", "9"));
        // Clears the cache again, so the seeded items do not leak into later tests.
        Session.getDictitem().clear();
    }
}
