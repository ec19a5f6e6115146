/*
 * Phone contact with a name, a number and a sort letter. Contacts are ordered by that letter, and
 * the upper-cased letter serves as the group header.
 */
package com.huawei.nis.android.gridbee.entity;

import android.text.TextUtils;

import java.util.Objects;

/**
 * @Description 手机系统的联系人
 */
public class PhoneContactForJsApi implements Comparable<PhoneContactForJsApi> {
    private String phone;
    private String name;
    private String sortChar; // 用于排序的字母

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSortChar() {
        return sortChar;
    }

    /**
     * A null or empty sortChar shows "#", so the result is never empty.
     */
    public String getSuspensionTitleText() {
        return TextUtils.isEmpty(sortChar) ? "#" : sortChar.toUpperCase();
    }
    /**
     * Hashes phone and name only, so sortChar does not affect the result.
     */
    @Override
    public int hashCode() {
        return Objects.hash(phone, name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSortChar(String sortChar) {
        this.sortChar = sortChar;
    }

    @Override
    public String toString() {
        return "PhoneContactForJsApi{" +
                "phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * A null compare sorts this contact after it. Ordering uses the raw sortChar, not the
     * upper-cased header, so "b" sorts after "C". An empty sortChar compares as "" and so sorts
     * before every letter, even though its header shows "#".
     */
    @Override
    public int compareTo(PhoneContactForJsApi compare) {
        if(TextUtils.isEmpty(this.getSuspensionTitleText())){
            return -1;
        }
        if (compare == null || TextUtils.isEmpty(compare.getSuspensionTitleText())) {
            return 1;
        }else{
            // A "#" or missing sort char places a contact after the others. All other sort chars compare as
            // plain case-sensitive strings.
            String mine = this.getSortChar() == null ? "#" : this.getSortChar();
            String other = compare.getSortChar() == null ? "#" : compare.getSortChar();
            if(mine.equals("#") && other.equals("#")){
                return 0;
            }
            if(mine.equals("#")){
                return 1;
            }else if(other.equals("#")){
                return -1;
            }
            return mine.compareTo(other);
        }
    }
}
