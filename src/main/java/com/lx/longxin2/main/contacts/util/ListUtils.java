/*
 * Sorts contact and group member lists in place by an initial letter derived from each entry's
 * name. A remark name, when present, is used first, and otherwise the nickname or member name.
 * Each method writes the uppercased first character of the name's pinyin, after passing it through
 * StringUtils.getPatternMath, into the item's pyInitial field. It then sorts with a comparator
 * that places "#" after all other initials. Both methods return the same list object they
 * received.
 */
package com.lx.longxin2.main.contacts.util;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ListUtils {
    public static List<Friend> sortData(List<Friend> data) {

        // Entries with neither name keep their existing pyInitial unchanged, so a preset value
        // survives this loop.
        for (int i = 0; i < data.size(); i++) {
            //获取ListItem集合中的对象
            Friend item = data.get(i);
            if (!TextUtils.isEmpty(item.remarkName)) {
                // With an empty separator the pinyin syllables are joined, so substring(0, 1)
                // takes the first letter. For example, a remark starting with 张 yields pinyin
                // starting with Z, giving "Z". An empty pinyin result would make substring throw.
                item.pyInitial = StringUtils.getPatternMath(Pinyin.toPinyin(item.remarkName, "").substring(0, 1).toUpperCase());
                data.set(i, item);
            } else if (!TextUtils.isEmpty(item.nickname)) {
                item.pyInitial = StringUtils.getPatternMath(Pinyin.toPinyin(item.nickname, "").substring(0, 1).toUpperCase());
                data.set(i, item);
            }
            data.set(i, item);
        }

        // A "#" initial sorts after every other initial. Other initials compare by char code, e.g.
        // 'A' - 'C' = -2 puts A first. Items with an empty initial, such as the contacts list's
        // header placeholder, sort before all other items.
        Collections.sort(data, new Comparator<Friend>() {

            @Override
            public int compare(Friend o1, Friend o2) {
                //根据字母(index)进行排序，"#"应该是排在最后面的
                if (!TextUtils.isEmpty(o1.pyInitial) && !TextUtils.isEmpty(o2.pyInitial)) {
                    // Collections.sort is stable, so entries that compare equal keep their input
                    // order.
                    if (o1.pyInitial.equals("#") && o2.pyInitial.equals("#")) {
                        return 0;
                    } else if (o1.pyInitial.equals("#")) {
                        return 1;
                    } else if (o2.pyInitial.equals("#")) {
                        return -1;
                    } else {
                        // For example, "A" against "C" gives 65 - 67 = -2. Subtracting two chars
                        // cannot overflow an int.
                        return o1.pyInitial.charAt(0) - o2.pyInitial.charAt(0);
                    }
                }
                // Reached when at least one initial is empty. For example, o1 empty and o2 "B"
                // gives 0 - 1 = -1, so o1 comes first; two empty initials give 0.
                return (TextUtils.isEmpty(o2.pyInitial) ? 1 : 0) - (TextUtils.isEmpty(o1.pyInitial) ? 1 : 0);
            }

        });


        // The return value is the argument itself, now reordered, so callers holding the list
        // already see the result.
        return data;
    }

    public static List<GroupMember> sortGroupMemberData(List<GroupMember> data) {

        // Member initials come from remarkName first and then from name; otherwise the same steps
        // as sortData apply.
        for (int i = 0; i < data.size(); i++) {
            //获取ListItem集合中的对象
            GroupMember item = data.get(i);
            if (!TextUtils.isEmpty(item.remarkName)) {
                item.pyInitial = StringUtils.getPatternMath(Pinyin.toPinyin(item.remarkName, "").substring(0, 1).toUpperCase());
                data.set(i, item);
            } else if (!TextUtils.isEmpty(item.name)) {
                item.pyInitial = StringUtils.getPatternMath(Pinyin.toPinyin(item.name, "").substring(0, 1).toUpperCase());
                data.set(i, item);
            }
            data.set(i, item);
        }

        // Same ordering as in sortData: "#" last, otherwise by first char, but empty initials last.
        Collections.sort(data, new Comparator<GroupMember>() {

            @Override
            public int compare(GroupMember o1, GroupMember o2) {
                //根据字母(index)进行排序，"#"应该是排在最后面的
                if (!TextUtils.isEmpty(o1.pyInitial) && !TextUtils.isEmpty(o2.pyInitial)) {
                    if (o1.pyInitial.equals("#") && o2.pyInitial.equals("#")) {
                        return 0;
                    } else if (o1.pyInitial.equals("#")) {
                        return 1;
                    } else if (o2.pyInitial.equals("#")) {
                        return -1;
                    } else {
                        return o1.pyInitial.charAt(0) - o2.pyInitial.charAt(0);
                    }
                }
                // The operands are the reverse of sortData's. For example, o1 empty and o2 "B"
                // gives 1 - 0 = 1, so o1 comes after.
                return (TextUtils.isEmpty(o1.pyInitial) ? 1 : 0) - (TextUtils.isEmpty(o2.pyInitial) ? 1 : 0);
            }

        });


        return data;
    }

}
