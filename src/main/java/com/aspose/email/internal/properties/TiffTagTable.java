/*
 * Holds two static lookup tables keyed by integer tag id, both filled by static initializer blocks
 * when the class is first initialized and read through its public fields afterwards. tagInfo pairs
 * each id with a TagEntry built from two ints, and tagGroups pairs ids with a group index of 0, 1
 * or 2. The tables share keys but are not identical: ids 273, 278, 279, 513, 514, 34665, 34853 and
 * 41483 have a TagEntry but no entry in tagGroups. There are no methods, so callers read the two
 * dictionaries directly.
 */
package com.aspose.email.internal.properties;

import com.aspose.email.system.collections.generic.Dictionary;

/**
 * Because the class is package-private, its public fields are reachable only from code in the same
 * package, and since every member is static the tables are used without creating an instance.
 */
class TiffTagTable
{
    // Tag id -> expected data type and component count
    public static final Dictionary tagInfo = new Dictionary();

    /**
     * The JVM runs static initializers and field initializers in textual order under the
     * class-initialization lock, so this block fills tagInfo before tagGroups is even created.
     * Other threads see the finished contents once initialization completes.
     */
    static 
    {
        // Each call stores one id with a new TagEntry. For example, id 258 is stored here with
        // TagEntry(3, 3) and is given group 0 in the second block. Adding a tag means adding a
        // line here and, if it belongs to a group, a matching line in the block below.
        tagInfo.addItem(42240, new TagEntry(5, 1));
        tagInfo.addItem(41996, new TagEntry(3, 1));
        tagInfo.addItem(256, new TagEntry(4, 1));
        tagInfo.addItem(257, new TagEntry(4, 1));
        tagInfo.addItem(258, new TagEntry(3, 3));
        tagInfo.addItem(259, new TagEntry(3, 1));
        tagInfo.addItem(262, new TagEntry(3, 1));
        tagInfo.addItem(274, new TagEntry(3, 1));
        tagInfo.addItem(277, new TagEntry(3, 1));
        tagInfo.addItem(284, new TagEntry(3, 1));
        tagInfo.addItem(530, new TagEntry(3, 2));
        tagInfo.addItem(531, new TagEntry(3, 1));
        tagInfo.addItem(282, new TagEntry(5, 1));
        tagInfo.addItem(283, new TagEntry(5, 1));
        tagInfo.addItem(296, new TagEntry(3, 1));
        // The count 768 for id 301 is the largest fixed second argument in the table; every larger
        // one is 0x7fffffff.
        tagInfo.addItem(301, new TagEntry(3, 768));
        tagInfo.addItem(318, new TagEntry(5, 2));
        tagInfo.addItem(319, new TagEntry(5, 6));
        tagInfo.addItem(529, new TagEntry(5, 3));
        tagInfo.addItem(532, new TagEntry(5, 6));
        tagInfo.addItem(306, new TagEntry(2, 20));
        // 0x7fffffff is 2147483647, which is Integer.MAX_VALUE. In this table it appears only with
        // first arguments 2, 4 and 7. Adding even 1 to it overflows to a negative int, so any
        // arithmetic on a looked-up count must allow for this value.
        tagInfo.addItem(270, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(271, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(272, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(305, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(315, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(33432, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(36864, new TagEntry(7, 4));
        tagInfo.addItem(40960, new TagEntry(7, 0x7fffffff));
        tagInfo.addItem(40961, new TagEntry(3, 1));
        tagInfo.addItem(37121, new TagEntry(7, 4));
        tagInfo.addItem(37122, new TagEntry(5, 1));
        tagInfo.addItem(37500, new TagEntry(7, 0x7fffffff));
        tagInfo.addItem(37510, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(40964, new TagEntry(2, 13));
        tagInfo.addItem(36867, new TagEntry(2, 20));
        tagInfo.addItem(36868, new TagEntry(2, 20));
        tagInfo.addItem(37520, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(37521, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(37522, new TagEntry(2, 0x7fffffff));
        // First argument 10 occurs only at ids 37377, 37379 and 37380.
        tagInfo.addItem(37377, new TagEntry(10, 1));
        tagInfo.addItem(37378, new TagEntry(5, 1));
        tagInfo.addItem(37379, new TagEntry(10, 1));
        tagInfo.addItem(37380, new TagEntry(10, 1));
        tagInfo.addItem(37381, new TagEntry(5, 1));
        tagInfo.addItem(33434, new TagEntry(5, 1));
        tagInfo.addItem(33437, new TagEntry(5, 1));
        tagInfo.addItem(34850, new TagEntry(3, 1));
        tagInfo.addItem(34852, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(34855, new TagEntry(4, 1));
        tagInfo.addItem(34856, new TagEntry(7, 0x7fffffff));
        tagInfo.addItem(37382, new TagEntry(5, 1));
        tagInfo.addItem(37383, new TagEntry(3, 1));
        tagInfo.addItem(37384, new TagEntry(3, 1));
        tagInfo.addItem(37385, new TagEntry(3, 1));
        tagInfo.addItem(37386, new TagEntry(5, 1));
        tagInfo.addItem(37396, new TagEntry(3, 4));
        tagInfo.addItem(41483, new TagEntry(5, 1));
        tagInfo.addItem(41484, new TagEntry(7, 0x7fffffff));
        tagInfo.addItem(41486, new TagEntry(5, 1));
        tagInfo.addItem(41487, new TagEntry(5, 1));
        tagInfo.addItem(41488, new TagEntry(3, 1));
        tagInfo.addItem(41492, new TagEntry(3, 2));
        tagInfo.addItem(41493, new TagEntry(5, 1));
        tagInfo.addItem(41495, new TagEntry(3, 1));
        tagInfo.addItem(41728, new TagEntry(7, 1));
        tagInfo.addItem(41729, new TagEntry(7, 1));
        tagInfo.addItem(41730, new TagEntry(7, 0x7fffffff));
        tagInfo.addItem(41985, new TagEntry(3, 1));
        tagInfo.addItem(41986, new TagEntry(3, 1));
        tagInfo.addItem(41987, new TagEntry(3, 1));
        tagInfo.addItem(41988, new TagEntry(5, 1));
        tagInfo.addItem(41989, new TagEntry(3, 1));
        tagInfo.addItem(41990, new TagEntry(3, 1));
        tagInfo.addItem(41991, new TagEntry(3, 1));
        tagInfo.addItem(41992, new TagEntry(3, 1));
        tagInfo.addItem(41993, new TagEntry(3, 1));
        tagInfo.addItem(41994, new TagEntry(3, 1));
        tagInfo.addItem(42016, new TagEntry(2, 33));
        // Ids 0 through 30 form a contiguous run here, and all 31 of them are also placed in group
        // 2 below. Ids 0 and 5 are the only entries with first argument 1.
        tagInfo.addItem(0, new TagEntry(1, 4));
        tagInfo.addItem(1, new TagEntry(2, 2));
        tagInfo.addItem(2, new TagEntry(5, 3));
        tagInfo.addItem(3, new TagEntry(2, 2));
        tagInfo.addItem(4, new TagEntry(5, 3));
        tagInfo.addItem(5, new TagEntry(1, 1));
        tagInfo.addItem(6, new TagEntry(5, 1));
        tagInfo.addItem(7, new TagEntry(5, 3));
        tagInfo.addItem(8, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(9, new TagEntry(2, 2));
        tagInfo.addItem(10, new TagEntry(2, 2));
        tagInfo.addItem(11, new TagEntry(5, 1));
        tagInfo.addItem(12, new TagEntry(2, 2));
        tagInfo.addItem(13, new TagEntry(5, 1));
        tagInfo.addItem(14, new TagEntry(2, 2));
        tagInfo.addItem(15, new TagEntry(5, 1));
        tagInfo.addItem(16, new TagEntry(2, 2));
        tagInfo.addItem(17, new TagEntry(5, 1));
        tagInfo.addItem(18, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(19, new TagEntry(2, 2));
        tagInfo.addItem(20, new TagEntry(5, 3));
        tagInfo.addItem(21, new TagEntry(2, 2));
        tagInfo.addItem(22, new TagEntry(5, 3));
        // Pairs such as 24 and 23, 26 and 25, and 30 and 29 are added out of numeric order.
        // Storage is by key, so this order has no effect on lookups.
        tagInfo.addItem(24, new TagEntry(5, 1));
        tagInfo.addItem(23, new TagEntry(2, 2));
        tagInfo.addItem(26, new TagEntry(5, 1));
        tagInfo.addItem(25, new TagEntry(2, 2));
        tagInfo.addItem(27, new TagEntry(7, 0x7fffffff));
        tagInfo.addItem(28, new TagEntry(7, 0x7fffffff));
        tagInfo.addItem(30, new TagEntry(3, 1));
        tagInfo.addItem(29, new TagEntry(2, 11));
        // Ids 273 and 279 are the only entries that pair first argument 4 with 0x7fffffff; every
        // other entry with first argument 4 has a count of 1.
        tagInfo.addItem(273, new TagEntry(4, 0x7fffffff));
        tagInfo.addItem(513, new TagEntry(4, 1));
        tagInfo.addItem(514, new TagEntry(4, 1));
        tagInfo.addItem(34665, new TagEntry(4, 1));
        tagInfo.addItem(34853, new TagEntry(4, 1));
        tagInfo.addItem(278, new TagEntry(4, 1));
        tagInfo.addItem(279, new TagEntry(4, 0x7fffffff));
        tagInfo.addItem(40962, new TagEntry(4, 1));
        tagInfo.addItem(40963, new TagEntry(4, 1));
        tagInfo.addItem(34864, new TagEntry(3, 1));
        tagInfo.addItem(34865, new TagEntry(4, 1));
        tagInfo.addItem(34866, new TagEntry(4, 1));
        tagInfo.addItem(34867, new TagEntry(4, 1));
        tagInfo.addItem(34868, new TagEntry(4, 1));
        tagInfo.addItem(34869, new TagEntry(4, 1));
        // Entries 41995 through 42034 close the table. 42034 is added after 42037 even though it
        // sorts before it, and the second block repeats that order.
        tagInfo.addItem(41995, new TagEntry(7, 0x7fffffff));
        tagInfo.addItem(42032, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(42033, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(42035, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(42036, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(42037, new TagEntry(2, 0x7fffffff));
        tagInfo.addItem(42034, new TagEntry(5, 4));
    }

    // Tag id -> index of the group the tag belongs to
    public static Dictionary tagGroups = new Dictionary();

    /**
     * tagGroups is declared between the two blocks, so its `new Dictionary()` runs before this
     * block fills it. The declaration must stay above this block, because a simple-name use of a
     * static field before its declaration would not compile. For example, 33432 is in group 0
     * while 33434, just two higher, is in group 1, so a group cannot be derived from numeric
     * ranges and has to be looked up here.
     */
    static 
    {
        // Group 0 holds 25 ids: 256 through 532 (not every number in that range), plus 33432.
        tagGroups.addItem(256, 0);
        tagGroups.addItem(257, 0);
        tagGroups.addItem(258, 0);
        tagGroups.addItem(259, 0);
        tagGroups.addItem(262, 0);
        tagGroups.addItem(274, 0);
        tagGroups.addItem(277, 0);
        tagGroups.addItem(284, 0);
        tagGroups.addItem(530, 0);
        tagGroups.addItem(531, 0);
        tagGroups.addItem(282, 0);
        tagGroups.addItem(283, 0);
        tagGroups.addItem(296, 0);
        tagGroups.addItem(301, 0);
        tagGroups.addItem(318, 0);
        tagGroups.addItem(319, 0);
        tagGroups.addItem(529, 0);
        tagGroups.addItem(532, 0);
        tagGroups.addItem(306, 0);
        tagGroups.addItem(270, 0);
        tagGroups.addItem(271, 0);
        tagGroups.addItem(272, 0);
        tagGroups.addItem(305, 0);
        tagGroups.addItem(315, 0);
        tagGroups.addItem(33432, 0);
        // Group 1 runs from here through 42016 and holds 68 ids, all between 33434 and 42240. Its
        // lines start with 34864 to 34869 and 42240 rather than the lowest ids. Together with
        // groups 0 and 2 this places 124 of the 132 tagInfo ids.
        tagGroups.addItem(34864, 1);
        tagGroups.addItem(34865, 1);
        tagGroups.addItem(42240, 1);
        tagGroups.addItem(34866, 1);
        tagGroups.addItem(34867, 1);
        tagGroups.addItem(34868, 1);
        tagGroups.addItem(34869, 1);
        tagGroups.addItem(42032, 1);
        tagGroups.addItem(42033, 1);
        tagGroups.addItem(42035, 1);
        tagGroups.addItem(42036, 1);
        tagGroups.addItem(42037, 1);
        tagGroups.addItem(42034, 1);
        tagGroups.addItem(36864, 1);
        tagGroups.addItem(40960, 1);
        tagGroups.addItem(40961, 1);
        tagGroups.addItem(40962, 1);
        tagGroups.addItem(40963, 1);
        tagGroups.addItem(37121, 1);
        tagGroups.addItem(37122, 1);
        tagGroups.addItem(37500, 1);
        tagGroups.addItem(37510, 1);
        tagGroups.addItem(40964, 1);
        tagGroups.addItem(36867, 1);
        tagGroups.addItem(36868, 1);
        tagGroups.addItem(37520, 1);
        tagGroups.addItem(37521, 1);
        tagGroups.addItem(37522, 1);
        tagGroups.addItem(33434, 1);
        tagGroups.addItem(33437, 1);
        tagGroups.addItem(34850, 1);
        tagGroups.addItem(34852, 1);
        tagGroups.addItem(34855, 1);
        tagGroups.addItem(34856, 1);
        tagGroups.addItem(37377, 1);
        tagGroups.addItem(37378, 1);
        tagGroups.addItem(37379, 1);
        tagGroups.addItem(37380, 1);
        tagGroups.addItem(37381, 1);
        tagGroups.addItem(37382, 1);
        tagGroups.addItem(37383, 1);
        tagGroups.addItem(37384, 1);
        tagGroups.addItem(37385, 1);
        tagGroups.addItem(37386, 1);
        tagGroups.addItem(37396, 1);
        tagGroups.addItem(41484, 1);
        tagGroups.addItem(41486, 1);
        tagGroups.addItem(41487, 1);
        tagGroups.addItem(41488, 1);
        tagGroups.addItem(41492, 1);
        tagGroups.addItem(41493, 1);
        tagGroups.addItem(41495, 1);
        tagGroups.addItem(41728, 1);
        tagGroups.addItem(41729, 1);
        tagGroups.addItem(41730, 1);
        tagGroups.addItem(41985, 1);
        tagGroups.addItem(41986, 1);
        tagGroups.addItem(41987, 1);
        tagGroups.addItem(41988, 1);
        tagGroups.addItem(41989, 1);
        tagGroups.addItem(41990, 1);
        tagGroups.addItem(41991, 1);
        tagGroups.addItem(41992, 1);
        tagGroups.addItem(41993, 1);
        tagGroups.addItem(41994, 1);
        tagGroups.addItem(41995, 1);
        tagGroups.addItem(41996, 1);
        tagGroups.addItem(42016, 1);
        // Group 2 is exactly the 31 ids 0 through 30, matching the contiguous run in tagInfo. They
        // are added in no numeric order, and id 0 is added last.
        tagGroups.addItem(6, 2);
        tagGroups.addItem(5, 2);
        tagGroups.addItem(28, 2);
        tagGroups.addItem(11, 2);
        tagGroups.addItem(29, 2);
        tagGroups.addItem(24, 2);
        tagGroups.addItem(23, 2);
        tagGroups.addItem(26, 2);
        tagGroups.addItem(25, 2);
        tagGroups.addItem(20, 2);
        tagGroups.addItem(19, 2);
        tagGroups.addItem(22, 2);
        tagGroups.addItem(21, 2);
        tagGroups.addItem(30, 2);
        tagGroups.addItem(17, 2);
        tagGroups.addItem(16, 2);
        tagGroups.addItem(2, 2);
        tagGroups.addItem(1, 2);
        tagGroups.addItem(4, 2);
        tagGroups.addItem(3, 2);
        tagGroups.addItem(18, 2);
        tagGroups.addItem(10, 2);
        tagGroups.addItem(27, 2);
        tagGroups.addItem(8, 2);
        tagGroups.addItem(13, 2);
        tagGroups.addItem(12, 2);
        tagGroups.addItem(9, 2);
        tagGroups.addItem(7, 2);
        tagGroups.addItem(15, 2);
        tagGroups.addItem(14, 2);
        tagGroups.addItem(0, 2);
    }

}
