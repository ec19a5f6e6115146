/*
 * Fixed int ids for named dimension resources, held as static constants with no methods and no
 * instance state. The DIMEN_ names are ordered by character code of the name, and their ids rise
 * by one from 0x7f070000. As a result, a PX name and its _SP twin always sit side by side, PX
 * first. Three DIMEN_ names are blank finals that get their ids in the static block at the end, so
 * the ids run on without a break. The lowercase names that close the class come after every DIMEN_
 * name in the same ordering and also rise, though not always by one.
 */
package app.res.dimen;

// Integer identifiers of the dimen resources.
public final class DimenIds {


     /**
      * The run starts at 0x7f070000, which is 2131165184 in decimal. Later blocks write the same
      * kind of value in decimal. For example, DIMEN_1164PX_SP's 2131165547 is this base plus 363,
      * one above DIMEN_1164PX's 0x7f07016a. A hex int literal must stay at or below 0x7fffffff to
      * be positive, because Java reads an int hex literal with the top bit set as a negative
      * number.
      */
     static public final int DIMEN_1000PX = 0x7f070000;

     /**
      * An _SP name directly follows its PX name because, when one name is a prefix of the other,
      * the shorter one sorts first. DIMEN_1000PX is a prefix of DIMEN_1000PX_SP, so the pair takes
      * 0x7f070000 and 0x7f070001. A size added here keeps the pairing only if its two names claim
      * two adjacent ids in the same way.
      */
     static public final int DIMEN_1000PX_SP = 0x7f070001;

     /**
      * The modifier order static public final means the same to the compiler as the public static
      * final used in later blocks. Because the initializer is a literal, the field is a constant
      * variable, and any other class that reads it gets the number compiled into its own code.
      */
     static public final int DIMEN_1001PX = 0x7f070002;

     /**
      * In the DIMEN_ run, an _SP id is always at an odd offset from 0x7f070000 and its PX twin at
      * the even offset just below. Here that means 0x7f070003 for the _SP name and 0x7f070002 for
      * DIMEN_1001PX, so the twin of an _SP id x is x minus 1.
      */
     static public final int DIMEN_1001PX_SP = 0x7f070003;

     static public final int DIMEN_1002PX = 0x7f070004;

     static public final int DIMEN_1002PX_SP = 0x7f070005;

     static public final int DIMEN_1003PX = 0x7f070006;

     static public final int DIMEN_1003PX_SP = 0x7f070007;

     static public final int DIMEN_1004PX = 0x7f070008;

     static public final int DIMEN_1004PX_SP = 0x7f070009;

     static public final int DIMEN_1005PX = 0x7f07000a;

     static public final int DIMEN_1005PX_SP = 0x7f07000b;

     static public final int DIMEN_1006PX = 0x7f07000c;

     static public final int DIMEN_1006PX_SP = 0x7f07000d;

     static public final int DIMEN_1007PX = 0x7f07000e;

     static public final int DIMEN_1007PX_SP = 0x7f07000f;

     static public final int DIMEN_1008PX = 0x7f070010;

     static public final int DIMEN_1008PX_SP = 0x7f070011;

     static public final int DIMEN_1009PX = 0x7f070012;

     static public final int DIMEN_1009PX_SP = 0x7f070013;

     /**
      * DIMEN_100PX lands after DIMEN_1009PX_SP rather than before DIMEN_1000PX because names are
      * compared character by character. After the shared DIMEN_100, the digit 9 (code 0x39) is
      * lower than the letter P (code 0x50). Its id 0x7f070014 is the base plus 20, since the ten
      * pairs 1000 to 1009 take offsets 0 to 19.
      */
     static public final int DIMEN_100PX = 0x7f070014;

     /**
      * Offset 21, the odd slot after DIMEN_100PX. The pair 100 closes a group of 22 ids: ten
      * four-digit pairs sharing the prefix 100, then its own two.
      */
     static public final int DIMEN_100PX_SP = 0x7f070015;

     /**
      * DIMEN_1010PX follows DIMEN_100PX_SP because the third digit of 100 is 0, which is lower
      * than the 1 in the same place in 1010. Its id 0x7f070016 is the base plus 22, the first id
      * after the group for 100.
      */
     static public final int DIMEN_1010PX = 0x7f070016;

     static public final int DIMEN_1010PX_SP = 0x7f070017;

     static public final int DIMEN_1011PX = 0x7f070018;

     static public final int DIMEN_1011PX_SP = 0x7f070019;

     static public final int DIMEN_1012PX = 0x7f07001a;

     static public final int DIMEN_1012PX_SP = 0x7f07001b;

     static public final int DIMEN_1013PX = 0x7f07001c;

     static public final int DIMEN_1013PX_SP = 0x7f07001d;

     static public final int DIMEN_1014PX = 0x7f07001e;

     static public final int DIMEN_1014PX_SP = 0x7f07001f;

     static public final int DIMEN_1015PX = 0x7f070020;

     static public final int DIMEN_1015PX_SP = 0x7f070021;

     static public final int DIMEN_1016PX = 0x7f070022;

     static public final int DIMEN_1016PX_SP = 0x7f070023;

     static public final int DIMEN_1017PX = 0x7f070024;

     static public final int DIMEN_1017PX_SP = 0x7f070025;

     static public final int DIMEN_1018PX = 0x7f070026;

     static public final int DIMEN_1018PX_SP = 0x7f070027;

     static public final int DIMEN_1019PX = 0x7f070028;

     static public final int DIMEN_1019PX_SP = 0x7f070029;

     /**
      * DIMEN_101PX sits at 0x7f07002a, offset 42. That is 22 for the group of 100, plus 20 for the
      * ten pairs 1010 to 1019.
      */
     static public final int DIMEN_101PX = 0x7f07002a;

     static public final int DIMEN_101PX_SP = 0x7f07002b;

     static public final int DIMEN_1020PX = 0x7f07002c;

     static public final int DIMEN_1020PX_SP = 0x7f07002d;

     static public final int DIMEN_1021PX = 0x7f07002e;

     static public final int DIMEN_1021PX_SP = 0x7f07002f;

     static public final int DIMEN_1022PX = 0x7f070030;

     static public final int DIMEN_1022PX_SP = 0x7f070031;

     static public final int DIMEN_1023PX = 0x7f070032;

     static public final int DIMEN_1023PX_SP = 0x7f070033;

     static public final int DIMEN_1024PX = 0x7f070034;

     static public final int DIMEN_1024PX_SP = 0x7f070035;

     static public final int DIMEN_1025PX = 0x7f070036;

     static public final int DIMEN_1025PX_SP = 0x7f070037;

     static public final int DIMEN_1026PX = 0x7f070038;

     static public final int DIMEN_1026PX_SP = 0x7f070039;

     static public final int DIMEN_1027PX = 0x7f07003a;

     static public final int DIMEN_1027PX_SP = 0x7f07003b;

     static public final int DIMEN_1028PX = 0x7f07003c;

     static public final int DIMEN_1028PX_SP = 0x7f07003d;

     static public final int DIMEN_1029PX = 0x7f07003e;

     static public final int DIMEN_1029PX_SP = 0x7f07003f;

     /**
      * DIMEN_102PX is 0x7f070040, offset 64, which is 42 plus 22. The step of 22 between
      * three-digit names holds from 100 to 139 because every size from 1000 to 1399 exists to fill
      * the ten slots ahead of each one.
      */
     static public final int DIMEN_102PX = 0x7f070040;

     static public final int DIMEN_102PX_SP = 0x7f070041;

     static public final int DIMEN_1030PX = 0x7f070042;

     static public final int DIMEN_1030PX_SP = 0x7f070043;

     static public final int DIMEN_1031PX = 0x7f070044;

     static public final int DIMEN_1031PX_SP = 0x7f070045;

     static public final int DIMEN_1032PX = 0x7f070046;

     static public final int DIMEN_1032PX_SP = 0x7f070047;

     static public final int DIMEN_1033PX = 0x7f070048;

     static public final int DIMEN_1033PX_SP = 0x7f070049;

     static public final int DIMEN_1034PX = 0x7f07004a;

     static public final int DIMEN_1034PX_SP = 0x7f07004b;

     static public final int DIMEN_1035PX = 0x7f07004c;

     static public final int DIMEN_1035PX_SP = 0x7f07004d;

     static public final int DIMEN_1036PX = 0x7f07004e;

     static public final int DIMEN_1036PX_SP = 0x7f07004f;

     static public final int DIMEN_1037PX = 0x7f070050;

     static public final int DIMEN_1037PX_SP = 0x7f070051;

     static public final int DIMEN_1038PX = 0x7f070052;

     static public final int DIMEN_1038PX_SP = 0x7f070053;

     static public final int DIMEN_1039PX = 0x7f070054;

     static public final int DIMEN_1039PX_SP = 0x7f070055;

     /**
      * DIMEN_103PX is 0x7f070056, offset 86, again 22 above DIMEN_102PX. In general, a name 10e
      * sits at 22e plus 20 for e from 0 to 9.
      */
     static public final int DIMEN_103PX = 0x7f070056;

     static public final int DIMEN_103PX_SP = 0x7f070057;

     static public final int DIMEN_1040PX = 0x7f070058;

     static public final int DIMEN_1040PX_SP = 0x7f070059;

     static public final int DIMEN_1041PX = 0x7f07005a;

     static public final int DIMEN_1041PX_SP = 0x7f07005b;

     static public final int DIMEN_1042PX = 0x7f07005c;

     static public final int DIMEN_1042PX_SP = 0x7f07005d;

     static public final int DIMEN_1043PX = 0x7f07005e;

     static public final int DIMEN_1043PX_SP = 0x7f07005f;

     static public final int DIMEN_1044PX = 0x7f070060;

     static public final int DIMEN_1044PX_SP = 0x7f070061;

     static public final int DIMEN_1045PX = 0x7f070062;

     static public final int DIMEN_1045PX_SP = 0x7f070063;

     static public final int DIMEN_1046PX = 0x7f070064;

     static public final int DIMEN_1046PX_SP = 0x7f070065;

     static public final int DIMEN_1047PX = 0x7f070066;

     static public final int DIMEN_1047PX_SP = 0x7f070067;

     static public final int DIMEN_1048PX = 0x7f070068;

     static public final int DIMEN_1048PX_SP = 0x7f070069;

     static public final int DIMEN_1049PX = 0x7f07006a;

     static public final int DIMEN_1049PX_SP = 0x7f07006b;

     static public final int DIMEN_104PX = 0x7f07006c;

     static public final int DIMEN_104PX_SP = 0x7f07006d;

     static public final int DIMEN_1050PX = 0x7f07006e;

     static public final int DIMEN_1050PX_SP = 0x7f07006f;

     static public final int DIMEN_1051PX = 0x7f070070;

     static public final int DIMEN_1051PX_SP = 0x7f070071;

     static public final int DIMEN_1052PX = 0x7f070072;

     static public final int DIMEN_1052PX_SP = 0x7f070073;

     static public final int DIMEN_1053PX = 0x7f070074;

     static public final int DIMEN_1053PX_SP = 0x7f070075;

     static public final int DIMEN_1054PX = 0x7f070076;

     static public final int DIMEN_1054PX_SP = 0x7f070077;

     static public final int DIMEN_1055PX = 0x7f070078;

     static public final int DIMEN_1055PX_SP = 0x7f070079;

     static public final int DIMEN_1056PX = 0x7f07007a;

     static public final int DIMEN_1056PX_SP = 0x7f07007b;

     static public final int DIMEN_1057PX = 0x7f07007c;

     static public final int DIMEN_1057PX_SP = 0x7f07007d;

     static public final int DIMEN_1058PX = 0x7f07007e;

     static public final int DIMEN_1058PX_SP = 0x7f07007f;

     static public final int DIMEN_1059PX = 0x7f070080;

     static public final int DIMEN_1059PX_SP = 0x7f070081;

     static public final int DIMEN_105PX = 0x7f070082;

     static public final int DIMEN_105PX_SP = 0x7f070083;

     static public final int DIMEN_1060PX = 0x7f070084;

     static public final int DIMEN_1060PX_SP = 0x7f070085;

     static public final int DIMEN_1061PX = 0x7f070086;

     static public final int DIMEN_1061PX_SP = 0x7f070087;

     static public final int DIMEN_1062PX = 0x7f070088;

     static public final int DIMEN_1062PX_SP = 0x7f070089;

     static public final int DIMEN_1063PX = 0x7f07008a;

     static public final int DIMEN_1063PX_SP = 0x7f07008b;

     static public final int DIMEN_1064PX = 0x7f07008c;

     static public final int DIMEN_1064PX_SP = 0x7f07008d;

     static public final int DIMEN_1065PX = 0x7f07008e;

     static public final int DIMEN_1065PX_SP = 0x7f07008f;

     static public final int DIMEN_1066PX = 0x7f070090;

     static public final int DIMEN_1066PX_SP = 0x7f070091;

     static public final int DIMEN_1067PX = 0x7f070092;

     static public final int DIMEN_1067PX_SP = 0x7f070093;

     static public final int DIMEN_1068PX = 0x7f070094;

     static public final int DIMEN_1068PX_SP = 0x7f070095;

     static public final int DIMEN_1069PX = 0x7f070096;

     static public final int DIMEN_1069PX_SP = 0x7f070097;

     static public final int DIMEN_106PX = 0x7f070098;

     static public final int DIMEN_106PX_SP = 0x7f070099;

     static public final int DIMEN_1070PX = 0x7f07009a;

     static public final int DIMEN_1070PX_SP = 0x7f07009b;

     static public final int DIMEN_1071PX = 0x7f07009c;

     static public final int DIMEN_1071PX_SP = 0x7f07009d;

     static public final int DIMEN_1072PX = 0x7f07009e;

     static public final int DIMEN_1072PX_SP = 0x7f07009f;

     static public final int DIMEN_1073PX = 0x7f0700a0;

     static public final int DIMEN_1073PX_SP = 0x7f0700a1;

     static public final int DIMEN_1074PX = 0x7f0700a2;

     static public final int DIMEN_1074PX_SP = 0x7f0700a3;

     static public final int DIMEN_1075PX = 0x7f0700a4;

     static public final int DIMEN_1075PX_SP = 0x7f0700a5;

     static public final int DIMEN_1076PX = 0x7f0700a6;

     static public final int DIMEN_1076PX_SP = 0x7f0700a7;

     static public final int DIMEN_1077PX = 0x7f0700a8;

     static public final int DIMEN_1077PX_SP = 0x7f0700a9;

     static public final int DIMEN_1078PX = 0x7f0700aa;

     static public final int DIMEN_1078PX_SP = 0x7f0700ab;

     static public final int DIMEN_1079PX = 0x7f0700ac;

     static public final int DIMEN_1079PX_SP = 0x7f0700ad;

     static public final int DIMEN_107PX = 0x7f0700ae;

     static public final int DIMEN_107PX_SP = 0x7f0700af;

     static public final int DIMEN_1080PX = 0x7f0700b0;

     static public final int DIMEN_1080PX_SP = 0x7f0700b1;

     static public final int DIMEN_1081PX = 0x7f0700b2;

     static public final int DIMEN_1081PX_SP = 0x7f0700b3;

     static public final int DIMEN_1082PX = 0x7f0700b4;

     static public final int DIMEN_1082PX_SP = 0x7f0700b5;

     static public final int DIMEN_1083PX = 0x7f0700b6;

     static public final int DIMEN_1083PX_SP = 0x7f0700b7;

     static public final int DIMEN_1084PX = 0x7f0700b8;

     static public final int DIMEN_1084PX_SP = 0x7f0700b9;

     static public final int DIMEN_1085PX = 0x7f0700ba;

     static public final int DIMEN_1085PX_SP = 0x7f0700bb;

     static public final int DIMEN_1086PX = 0x7f0700bc;

     static public final int DIMEN_1086PX_SP = 0x7f0700bd;

     static public final int DIMEN_1087PX = 0x7f0700be;

     static public final int DIMEN_1087PX_SP = 0x7f0700bf;

     static public final int DIMEN_1088PX = 0x7f0700c0;

     static public final int DIMEN_1088PX_SP = 0x7f0700c1;

     static public final int DIMEN_1089PX = 0x7f0700c2;

     static public final int DIMEN_1089PX_SP = 0x7f0700c3;

     static public final int DIMEN_108PX = 0x7f0700c4;

     static public final int DIMEN_108PX_SP = 0x7f0700c5;

     static public final int DIMEN_1090PX = 0x7f0700c6;

     static public final int DIMEN_1090PX_SP = 0x7f0700c7;

     static public final int DIMEN_1091PX = 0x7f0700c8;

     static public final int DIMEN_1091PX_SP = 0x7f0700c9;

     static public final int DIMEN_1092PX = 0x7f0700ca;

     static public final int DIMEN_1092PX_SP = 0x7f0700cb;

     static public final int DIMEN_1093PX = 0x7f0700cc;

     static public final int DIMEN_1093PX_SP = 0x7f0700cd;

     static public final int DIMEN_1094PX = 0x7f0700ce;

     static public final int DIMEN_1094PX_SP = 0x7f0700cf;

     static public final int DIMEN_1095PX = 0x7f0700d0;

     static public final int DIMEN_1095PX_SP = 0x7f0700d1;

     static public final int DIMEN_1096PX = 0x7f0700d2;

     static public final int DIMEN_1096PX_SP = 0x7f0700d3;

     static public final int DIMEN_1097PX = 0x7f0700d4;

     static public final int DIMEN_1097PX_SP = 0x7f0700d5;

     static public final int DIMEN_1098PX = 0x7f0700d6;

     static public final int DIMEN_1098PX_SP = 0x7f0700d7;

     static public final int DIMEN_1099PX = 0x7f0700d8;

     static public final int DIMEN_1099PX_SP = 0x7f0700d9;

     static public final int DIMEN_109PX = 0x7f0700da;

     static public final int DIMEN_109PX_SP = 0x7f0700db;

     /**
      * DIMEN_10PX is 0x7f0700dc, offset 220. Every name that begins DIMEN_10 and then another
      * digit sorts ahead of it. Those are 1000 to 1099 plus 100 to 109: 110 pairs, or 220 ids.
      */
     static public final int DIMEN_10PX = 0x7f0700dc;

     /**
      * Offset 221 closes the DIMEN_10 group. That group holds 1000 to 1099, 100 to 109 and 10
      * itself: 111 pairs, 222 ids.
      */
     static public final int DIMEN_10PX_SP = 0x7f0700dd;

     /**
      * DIMEN_1100PX opens the DIMEN_11 group at offset 222 (0x7f0700de), right after
      * DIMEN_10PX_SP. The DIMEN_11 group has the same 222-id shape, so DIMEN_11PX lands at 222
      * plus 220, which is 442.
      */
     static public final int DIMEN_1100PX = 0x7f0700de;

     static public final int DIMEN_1100PX_SP = 0x7f0700df;

     static public final int DIMEN_1101PX = 0x7f0700e0;

     static public final int DIMEN_1101PX_SP = 0x7f0700e1;

     static public final int DIMEN_1102PX = 0x7f0700e2;

     static public final int DIMEN_1102PX_SP = 0x7f0700e3;

     static public final int DIMEN_1103PX = 0x7f0700e4;

     static public final int DIMEN_1103PX_SP = 0x7f0700e5;

     static public final int DIMEN_1104PX = 0x7f0700e6;

     static public final int DIMEN_1104PX_SP = 0x7f0700e7;

     static public final int DIMEN_1105PX = 0x7f0700e8;

     static public final int DIMEN_1105PX_SP = 0x7f0700e9;

     static public final int DIMEN_1106PX = 0x7f0700ea;

     static public final int DIMEN_1106PX_SP = 0x7f0700eb;

     static public final int DIMEN_1107PX = 0x7f0700ec;

     static public final int DIMEN_1107PX_SP = 0x7f0700ed;

     static public final int DIMEN_1108PX = 0x7f0700ee;

     static public final int DIMEN_1108PX_SP = 0x7f0700ef;

     static public final int DIMEN_1109PX = 0x7f0700f0;

     static public final int DIMEN_1109PX_SP = 0x7f0700f1;

     /**
      * DIMEN_110PX is 0x7f0700f2, offset 242. That is the group start 222 plus 20 for the pairs
      * 1100 to 1109, the same pattern that put DIMEN_100PX at 20.
      */
     static public final int DIMEN_110PX = 0x7f0700f2;

     static public final int DIMEN_110PX_SP = 0x7f0700f3;

     static public final int DIMEN_1110PX = 0x7f0700f4;

     static public final int DIMEN_1110PX_SP = 0x7f0700f5;

     static public final int DIMEN_1111PX = 0x7f0700f6;

     static public final int DIMEN_1111PX_SP = 0x7f0700f7;

     static public final int DIMEN_1112PX = 0x7f0700f8;

     static public final int DIMEN_1112PX_SP = 0x7f0700f9;

     static public final int DIMEN_1113PX = 0x7f0700fa;

     static public final int DIMEN_1113PX_SP = 0x7f0700fb;

     static public final int DIMEN_1114PX = 0x7f0700fc;

     static public final int DIMEN_1114PX_SP = 0x7f0700fd;

     static public final int DIMEN_1115PX = 0x7f0700fe;

     /**
      * 0x7f0700ff is offset 255, the last id whose low byte fits in two hex digits.
      */
     static public final int DIMEN_1115PX_SP = 0x7f0700ff;

     /**
      * The count carries past 0x7f0700ff into 0x7f070100 with nothing restarting. The id is simply
      * one more, offset 256, which is still even for a PX name.
      */
     static public final int DIMEN_1116PX = 0x7f070100;

     static public final int DIMEN_1116PX_SP = 0x7f070101;

     static public final int DIMEN_1117PX = 0x7f070102;

     static public final int DIMEN_1117PX_SP = 0x7f070103;

     static public final int DIMEN_1118PX = 0x7f070104;

     static public final int DIMEN_1118PX_SP = 0x7f070105;

     static public final int DIMEN_1119PX = 0x7f070106;

     static public final int DIMEN_1119PX_SP = 0x7f070107;

     /**
      * DIMEN_111PX is 0x7f070108, offset 264, which is 242 plus 22. Names 11e sit at 222 plus 22e
      * plus 20.
      */
     static public final int DIMEN_111PX = 0x7f070108;

     static public final int DIMEN_111PX_SP = 0x7f070109;

     static public final int DIMEN_1120PX = 0x7f07010a;

     static public final int DIMEN_1120PX_SP = 0x7f07010b;

     static public final int DIMEN_1121PX = 0x7f07010c;

     static public final int DIMEN_1121PX_SP = 0x7f07010d;

     static public final int DIMEN_1122PX = 0x7f07010e;

     static public final int DIMEN_1122PX_SP = 0x7f07010f;

     static public final int DIMEN_1123PX = 0x7f070110;

     static public final int DIMEN_1123PX_SP = 0x7f070111;

     static public final int DIMEN_1124PX = 0x7f070112;

     static public final int DIMEN_1124PX_SP = 0x7f070113;

     static public final int DIMEN_1125PX = 0x7f070114;

     static public final int DIMEN_1125PX_SP = 0x7f070115;

     static public final int DIMEN_1126PX = 0x7f070116;

     static public final int DIMEN_1126PX_SP = 0x7f070117;

     static public final int DIMEN_1127PX = 0x7f070118;

     static public final int DIMEN_1127PX_SP = 0x7f070119;

     static public final int DIMEN_1128PX = 0x7f07011a;

     static public final int DIMEN_1128PX_SP = 0x7f07011b;

     static public final int DIMEN_1129PX = 0x7f07011c;

     static public final int DIMEN_1129PX_SP = 0x7f07011d;

     /**
      * DIMEN_112PX is 0x7f07011e, offset 286: 222, plus 22 times 2, plus 20.
      */
     static public final int DIMEN_112PX = 0x7f07011e;

     static public final int DIMEN_112PX_SP = 0x7f07011f;

     static public final int DIMEN_1130PX = 0x7f070120;

     static public final int DIMEN_1130PX_SP = 0x7f070121;

     static public final int DIMEN_1131PX = 0x7f070122;

     static public final int DIMEN_1131PX_SP = 0x7f070123;

     static public final int DIMEN_1132PX = 0x7f070124;

     static public final int DIMEN_1132PX_SP = 0x7f070125;

     static public final int DIMEN_1133PX = 0x7f070126;

     static public final int DIMEN_1133PX_SP = 0x7f070127;

     static public final int DIMEN_1134PX = 0x7f070128;

     static public final int DIMEN_1134PX_SP = 0x7f070129;

     static public final int DIMEN_1135PX = 0x7f07012a;

     static public final int DIMEN_1135PX_SP = 0x7f07012b;

     static public final int DIMEN_1136PX = 0x7f07012c;

     static public final int DIMEN_1136PX_SP = 0x7f07012d;

     static public final int DIMEN_1137PX = 0x7f07012e;

     static public final int DIMEN_1137PX_SP = 0x7f07012f;

     static public final int DIMEN_1138PX = 0x7f070130;

     static public final int DIMEN_1138PX_SP = 0x7f070131;

     static public final int DIMEN_1139PX = 0x7f070132;

     static public final int DIMEN_1139PX_SP = 0x7f070133;

     static public final int DIMEN_113PX = 0x7f070134;

     static public final int DIMEN_113PX_SP = 0x7f070135;

     static public final int DIMEN_1140PX = 0x7f070136;

     static public final int DIMEN_1140PX_SP = 0x7f070137;

     static public final int DIMEN_1141PX = 0x7f070138;

     static public final int DIMEN_1141PX_SP = 0x7f070139;

     static public final int DIMEN_1142PX = 0x7f07013a;

     static public final int DIMEN_1142PX_SP = 0x7f07013b;

     static public final int DIMEN_1143PX = 0x7f07013c;

     static public final int DIMEN_1143PX_SP = 0x7f07013d;

     static public final int DIMEN_1144PX = 0x7f07013e;

     static public final int DIMEN_1144PX_SP = 0x7f07013f;

     static public final int DIMEN_1145PX = 0x7f070140;

     static public final int DIMEN_1145PX_SP = 0x7f070141;

     static public final int DIMEN_1146PX = 0x7f070142;

     static public final int DIMEN_1146PX_SP = 0x7f070143;

     static public final int DIMEN_1147PX = 0x7f070144;

     static public final int DIMEN_1147PX_SP = 0x7f070145;

     static public final int DIMEN_1148PX = 0x7f070146;

     static public final int DIMEN_1148PX_SP = 0x7f070147;

     static public final int DIMEN_1149PX = 0x7f070148;

     static public final int DIMEN_1149PX_SP = 0x7f070149;

     /**
      * DIMEN_114PX is 0x7f07014a, offset 330: 222, plus 22 times 4, plus 20.
      */
     static public final int DIMEN_114PX = 0x7f07014a;

     static public final int DIMEN_114PX_SP = 0x7f07014b;

     static public final int DIMEN_1150PX = 0x7f07014c;

     static public final int DIMEN_1150PX_SP = 0x7f07014d;

     static public final int DIMEN_1151PX = 0x7f07014e;

     static public final int DIMEN_1151PX_SP = 0x7f07014f;

     static public final int DIMEN_1152PX = 0x7f070150;

     static public final int DIMEN_1152PX_SP = 0x7f070151;

     static public final int DIMEN_1153PX = 0x7f070152;

     static public final int DIMEN_1153PX_SP = 0x7f070153;

     static public final int DIMEN_1154PX = 0x7f070154;

     static public final int DIMEN_1154PX_SP = 0x7f070155;

     static public final int DIMEN_1155PX = 0x7f070156;

     static public final int DIMEN_1155PX_SP = 0x7f070157;

     static public final int DIMEN_1156PX = 0x7f070158;

     static public final int DIMEN_1156PX_SP = 0x7f070159;

     static public final int DIMEN_1157PX = 0x7f07015a;

     static public final int DIMEN_1157PX_SP = 0x7f07015b;

     static public final int DIMEN_1158PX = 0x7f07015c;

     static public final int DIMEN_1158PX_SP = 0x7f07015d;

     static public final int DIMEN_1159PX = 0x7f07015e;

     static public final int DIMEN_1159PX_SP = 0x7f07015f;

     /**
      * DIMEN_115PX is 0x7f070160, offset 352, one step of 22 above DIMEN_114PX.
      */
     static public final int DIMEN_115PX = 0x7f070160;

     static public final int DIMEN_115PX_SP = 0x7f070161;

     static public final int DIMEN_1160PX = 0x7f070162;

     static public final int DIMEN_1160PX_SP = 0x7f070163;

     static public final int DIMEN_1161PX = 0x7f070164;

     static public final int DIMEN_1161PX_SP = 0x7f070165;

     static public final int DIMEN_1162PX = 0x7f070166;

     static public final int DIMEN_1162PX_SP = 0x7f070167;

     static public final int DIMEN_1163PX = 0x7f070168;

     static public final int DIMEN_1163PX_SP = 0x7f070169;

     /**
      * This is the last hex literal of the run: 0x7f07016a, base plus 362. The next declaration
      * writes DIMEN_1164PX_SP as 2131165547, the same scheme in decimal, one higher at offset 363.
      */
     static public final int DIMEN_1164PX = 0x7f07016a;


    // This file is an excerpt of a larger generated class of resource identifiers for dimension values.
    // This part holds a run of those constants, each an id for a dimension in pixels or scaled pixels.

    public static final int DIMEN_1164PX_SP = 2131165547;
    /**
     * From here on the literals are decimal. 2131165548 minus the base 2131165184 is 364, the even
     * offset for a PX name, coming right after 363.
     */
    public static final int DIMEN_1165PX = 2131165548;
    public static final int DIMEN_1165PX_SP = 2131165549;
    public static final int DIMEN_1166PX = 2131165550;
    public static final int DIMEN_1166PX_SP = 2131165551;
    public static final int DIMEN_1167PX = 2131165552;
    public static final int DIMEN_1167PX_SP = 2131165553;
    public static final int DIMEN_1168PX = 2131165554;
    public static final int DIMEN_1168PX_SP = 2131165555;
    public static final int DIMEN_1169PX = 2131165556;
    public static final int DIMEN_1169PX_SP = 2131165557;
    /**
     * DIMEN_116PX is 2131165558, offset 374. That is DIMEN_110PX's 242 plus six steps of 22.
     */
    public static final int DIMEN_116PX = 2131165558;
    public static final int DIMEN_116PX_SP = 2131165559;
    public static final int DIMEN_1170PX = 2131165560;
    public static final int DIMEN_1170PX_SP = 2131165561;
    public static final int DIMEN_1171PX = 2131165562;
    public static final int DIMEN_1171PX_SP = 2131165563;
    public static final int DIMEN_1172PX = 2131165564;
    public static final int DIMEN_1172PX_SP = 2131165565;
    public static final int DIMEN_1173PX = 2131165566;
    public static final int DIMEN_1173PX_SP = 2131165567;
    public static final int DIMEN_1174PX = 2131165568;
    public static final int DIMEN_1174PX_SP = 2131165569;
    public static final int DIMEN_1175PX = 2131165570;
    public static final int DIMEN_1175PX_SP = 2131165571;
    public static final int DIMEN_1176PX = 2131165572;
    public static final int DIMEN_1176PX_SP = 2131165573;
    public static final int DIMEN_1177PX = 2131165574;
    public static final int DIMEN_1177PX_SP = 2131165575;
    public static final int DIMEN_1178PX = 2131165576;
    public static final int DIMEN_1178PX_SP = 2131165577;
    public static final int DIMEN_1179PX = 2131165578;
    public static final int DIMEN_1179PX_SP = 2131165579;
    /**
     * DIMEN_117PX is 2131165580, offset 396, 22 above DIMEN_116PX.
     */
    public static final int DIMEN_117PX = 2131165580;
    public static final int DIMEN_117PX_SP = 2131165581;
    public static final int DIMEN_1180PX = 2131165582;
    public static final int DIMEN_1180PX_SP = 2131165583;
    public static final int DIMEN_1181PX = 2131165584;
    public static final int DIMEN_1181PX_SP = 2131165585;
    public static final int DIMEN_1182PX = 2131165586;
    public static final int DIMEN_1182PX_SP = 2131165587;
    public static final int DIMEN_1183PX = 2131165588;
    public static final int DIMEN_1183PX_SP = 2131165589;
    public static final int DIMEN_1184PX = 2131165590;
    public static final int DIMEN_1184PX_SP = 2131165591;
    public static final int DIMEN_1185PX = 2131165592;
    public static final int DIMEN_1185PX_SP = 2131165593;
    public static final int DIMEN_1186PX = 2131165594;
    public static final int DIMEN_1186PX_SP = 2131165595;
    public static final int DIMEN_1187PX = 2131165596;
    public static final int DIMEN_1187PX_SP = 2131165597;
    public static final int DIMEN_1188PX = 2131165598;
    public static final int DIMEN_1188PX_SP = 2131165599;
    public static final int DIMEN_1189PX = 2131165600;
    public static final int DIMEN_1189PX_SP = 2131165601;
    public static final int DIMEN_118PX = 2131165602;
    public static final int DIMEN_118PX_SP = 2131165603;
    public static final int DIMEN_1190PX = 2131165604;
    public static final int DIMEN_1190PX_SP = 2131165605;
    public static final int DIMEN_1191PX = 2131165606;
    public static final int DIMEN_1191PX_SP = 2131165607;
    public static final int DIMEN_1192PX = 2131165608;
    public static final int DIMEN_1192PX_SP = 2131165609;
    public static final int DIMEN_1193PX = 2131165610;
    public static final int DIMEN_1193PX_SP = 2131165611;
    public static final int DIMEN_1194PX = 2131165612;
    public static final int DIMEN_1194PX_SP = 2131165613;
    public static final int DIMEN_1195PX = 2131165614;
    public static final int DIMEN_1195PX_SP = 2131165615;
    public static final int DIMEN_1196PX = 2131165616;
    public static final int DIMEN_1196PX_SP = 2131165617;
    public static final int DIMEN_1197PX = 2131165618;
    public static final int DIMEN_1197PX_SP = 2131165619;
    public static final int DIMEN_1198PX = 2131165620;
    public static final int DIMEN_1198PX_SP = 2131165621;
    public static final int DIMEN_1199PX = 2131165622;
    public static final int DIMEN_1199PX_SP = 2131165623;
    public static final int DIMEN_119PX = 2131165624;
    public static final int DIMEN_119PX_SP = 2131165625;
    /**
     * DIMEN_11PX is 2131165626, offset 442. This matches the DIMEN_11 group starting at 222 and
     * spanning 220 ids before the two-digit name.
     */
    public static final int DIMEN_11PX = 2131165626;
    /**
     * Offset 443 closes the DIMEN_11 group. The id one higher, 2131165628, opens DIMEN_12.
     */
    public static final int DIMEN_11PX_SP = 2131165627;
    /**
     * DIMEN_1200PX is at offset 444, which is 222 times 2. In the DIMEN_1 range, the group for
     * digit d starts at 222d for d from 0 to 3, since all sizes d00 to d99 after the leading 1
     * exist.
     */
    public static final int DIMEN_1200PX = 2131165628;
    public static final int DIMEN_1200PX_SP = 2131165629;
    public static final int DIMEN_1201PX = 2131165630;
    public static final int DIMEN_1201PX_SP = 2131165631;
    public static final int DIMEN_1202PX = 2131165632;
    public static final int DIMEN_1202PX_SP = 2131165633;
    public static final int DIMEN_1203PX = 2131165634;
    public static final int DIMEN_1203PX_SP = 2131165635;
    public static final int DIMEN_1204PX = 2131165636;
    public static final int DIMEN_1204PX_SP = 2131165637;
    public static final int DIMEN_1205PX = 2131165638;
    public static final int DIMEN_1205PX_SP = 2131165639;
    public static final int DIMEN_1206PX = 2131165640;
    public static final int DIMEN_1206PX_SP = 2131165641;
    public static final int DIMEN_1207PX = 2131165642;
    public static final int DIMEN_1207PX_SP = 2131165643;
    public static final int DIMEN_1208PX = 2131165644;
    public static final int DIMEN_1208PX_SP = 2131165645;
    public static final int DIMEN_1209PX = 2131165646;
    public static final int DIMEN_1209PX_SP = 2131165647;
    /**
     * DIMEN_120PX is 2131165648, offset 464: the group start 444 plus 20.
     */
    public static final int DIMEN_120PX = 2131165648;
    public static final int DIMEN_120PX_SP = 2131165649;
    public static final int DIMEN_1210PX = 2131165650;
    public static final int DIMEN_1210PX_SP = 2131165651;
    public static final int DIMEN_1211PX = 2131165652;
    public static final int DIMEN_1211PX_SP = 2131165653;
    public static final int DIMEN_1212PX = 2131165654;
    public static final int DIMEN_1212PX_SP = 2131165655;
    public static final int DIMEN_1213PX = 2131165656;
    public static final int DIMEN_1213PX_SP = 2131165657;
    public static final int DIMEN_1214PX = 2131165658;
    public static final int DIMEN_1214PX_SP = 2131165659;
    public static final int DIMEN_1215PX = 2131165660;
    public static final int DIMEN_1215PX_SP = 2131165661;
    public static final int DIMEN_1216PX = 2131165662;
    public static final int DIMEN_1216PX_SP = 2131165663;
    public static final int DIMEN_1217PX = 2131165664;
    public static final int DIMEN_1217PX_SP = 2131165665;
    public static final int DIMEN_1218PX = 2131165666;
    public static final int DIMEN_1218PX_SP = 2131165667;
    public static final int DIMEN_1219PX = 2131165668;
    public static final int DIMEN_1219PX_SP = 2131165669;
    /**
     * DIMEN_121PX is 2131165670, offset 486: 444, plus 22, plus 20.
     */
    public static final int DIMEN_121PX = 2131165670;
    public static final int DIMEN_121PX_SP = 2131165671;
    public static final int DIMEN_1220PX = 2131165672;
    public static final int DIMEN_1220PX_SP = 2131165673;
    public static final int DIMEN_1221PX = 2131165674;
    public static final int DIMEN_1221PX_SP = 2131165675;
    public static final int DIMEN_1222PX = 2131165676;
    public static final int DIMEN_1222PX_SP = 2131165677;
    public static final int DIMEN_1223PX = 2131165678;
    public static final int DIMEN_1223PX_SP = 2131165679;
    public static final int DIMEN_1224PX = 2131165680;
    public static final int DIMEN_1224PX_SP = 2131165681;
    public static final int DIMEN_1225PX = 2131165682;
    public static final int DIMEN_1225PX_SP = 2131165683;
    public static final int DIMEN_1226PX = 2131165684;
    public static final int DIMEN_1226PX_SP = 2131165685;
    public static final int DIMEN_1227PX = 2131165686;
    public static final int DIMEN_1227PX_SP = 2131165687;
    public static final int DIMEN_1228PX = 2131165688;
    public static final int DIMEN_1228PX_SP = 2131165689;
    public static final int DIMEN_1229PX = 2131165690;
    public static final int DIMEN_1229PX_SP = 2131165691;
    public static final int DIMEN_122PX = 2131165692;
    public static final int DIMEN_122PX_SP = 2131165693;
    public static final int DIMEN_1230PX = 2131165694;
    public static final int DIMEN_1230PX_SP = 2131165695;
    public static final int DIMEN_1231PX = 2131165696;
    public static final int DIMEN_1231PX_SP = 2131165697;
    public static final int DIMEN_1232PX = 2131165698;
    public static final int DIMEN_1232PX_SP = 2131165699;
    public static final int DIMEN_1233PX = 2131165700;
    public static final int DIMEN_1233PX_SP = 2131165701;
    public static final int DIMEN_1234PX = 2131165702;
    public static final int DIMEN_1234PX_SP = 2131165703;
    public static final int DIMEN_1235PX = 2131165704;
    public static final int DIMEN_1235PX_SP = 2131165705;
    public static final int DIMEN_1236PX = 2131165706;
    public static final int DIMEN_1236PX_SP = 2131165707;
    public static final int DIMEN_1237PX = 2131165708;
    public static final int DIMEN_1237PX_SP = 2131165709;
    public static final int DIMEN_1238PX = 2131165710;
    public static final int DIMEN_1238PX_SP = 2131165711;
    public static final int DIMEN_1239PX = 2131165712;
    public static final int DIMEN_1239PX_SP = 2131165713;
    public static final int DIMEN_123PX = 2131165714;
    public static final int DIMEN_123PX_SP = 2131165715;
    public static final int DIMEN_1240PX = 2131165716;
    public static final int DIMEN_1240PX_SP = 2131165717;
    public static final int DIMEN_1241PX = 2131165718;
    public static final int DIMEN_1241PX_SP = 2131165719;
    public static final int DIMEN_1242PX = 2131165720;
    public static final int DIMEN_1242PX_SP = 2131165721;
    public static final int DIMEN_1243PX = 2131165722;
    public static final int DIMEN_1243PX_SP = 2131165723;
    public static final int DIMEN_1244PX = 2131165724;
    public static final int DIMEN_1244PX_SP = 2131165725;
    public static final int DIMEN_1245PX = 2131165726;
    public static final int DIMEN_1245PX_SP = 2131165727;
    public static final int DIMEN_1246PX = 2131165728;
    public static final int DIMEN_1246PX_SP = 2131165729;
    public static final int DIMEN_1247PX = 2131165730;
    public static final int DIMEN_1247PX_SP = 2131165731;
    public static final int DIMEN_1248PX = 2131165732;
    public static final int DIMEN_1248PX_SP = 2131165733;
    public static final int DIMEN_1249PX = 2131165734;
    public static final int DIMEN_1249PX_SP = 2131165735;
    public static final int DIMEN_124PX = 2131165736;
    public static final int DIMEN_124PX_SP = 2131165737;
    public static final int DIMEN_1250PX = 2131165738;
    public static final int DIMEN_1250PX_SP = 2131165739;
    public static final int DIMEN_1251PX = 2131165740;
    public static final int DIMEN_1251PX_SP = 2131165741;
    public static final int DIMEN_1252PX = 2131165742;
    public static final int DIMEN_1252PX_SP = 2131165743;
    public static final int DIMEN_1253PX = 2131165744;
    public static final int DIMEN_1253PX_SP = 2131165745;
    public static final int DIMEN_1254PX = 2131165746;
    public static final int DIMEN_1254PX_SP = 2131165747;
    public static final int DIMEN_1255PX = 2131165748;
    public static final int DIMEN_1255PX_SP = 2131165749;
    public static final int DIMEN_1256PX = 2131165750;
    public static final int DIMEN_1256PX_SP = 2131165751;
    public static final int DIMEN_1257PX = 2131165752;
    public static final int DIMEN_1257PX_SP = 2131165753;
    public static final int DIMEN_1258PX = 2131165754;
    public static final int DIMEN_1258PX_SP = 2131165755;
    public static final int DIMEN_1259PX = 2131165756;
    public static final int DIMEN_1259PX_SP = 2131165757;
    public static final int DIMEN_125PX = 2131165758;
    public static final int DIMEN_125PX_SP = 2131165759;
    public static final int DIMEN_1260PX = 2131165760;
    public static final int DIMEN_1260PX_SP = 2131165761;
    public static final int DIMEN_1261PX = 2131165762;
    public static final int DIMEN_1261PX_SP = 2131165763;
    public static final int DIMEN_1262PX = 2131165764;
    public static final int DIMEN_1262PX_SP = 2131165765;
    public static final int DIMEN_1263PX = 2131165766;
    public static final int DIMEN_1263PX_SP = 2131165767;
    public static final int DIMEN_1264PX = 2131165768;
    public static final int DIMEN_1264PX_SP = 2131165769;
    public static final int DIMEN_1265PX = 2131165770;
    public static final int DIMEN_1265PX_SP = 2131165771;
    public static final int DIMEN_1266PX = 2131165772;
    public static final int DIMEN_1266PX_SP = 2131165773;
    public static final int DIMEN_1267PX = 2131165774;
    public static final int DIMEN_1267PX_SP = 2131165775;
    public static final int DIMEN_1268PX = 2131165776;
    public static final int DIMEN_1268PX_SP = 2131165777;
    public static final int DIMEN_1269PX = 2131165778;
    public static final int DIMEN_1269PX_SP = 2131165779;
    public static final int DIMEN_126PX = 2131165780;
    public static final int DIMEN_126PX_SP = 2131165781;
    public static final int DIMEN_1270PX = 2131165782;
    public static final int DIMEN_1270PX_SP = 2131165783;
    public static final int DIMEN_1271PX = 2131165784;
    public static final int DIMEN_1271PX_SP = 2131165785;
    public static final int DIMEN_1272PX = 2131165786;
    public static final int DIMEN_1272PX_SP = 2131165787;
    public static final int DIMEN_1273PX = 2131165788;
    public static final int DIMEN_1273PX_SP = 2131165789;
    public static final int DIMEN_1274PX = 2131165790;
    public static final int DIMEN_1274PX_SP = 2131165791;
    public static final int DIMEN_1275PX = 2131165792;
    public static final int DIMEN_1275PX_SP = 2131165793;
    public static final int DIMEN_1276PX = 2131165794;
    public static final int DIMEN_1276PX_SP = 2131165795;
    public static final int DIMEN_1277PX = 2131165796;
    public static final int DIMEN_1277PX_SP = 2131165797;
    public static final int DIMEN_1278PX = 2131165798;
    public static final int DIMEN_1278PX_SP = 2131165799;
    public static final int DIMEN_1279PX = 2131165800;
    public static final int DIMEN_1279PX_SP = 2131165801;
    public static final int DIMEN_127PX = 2131165802;
    public static final int DIMEN_127PX_SP = 2131165803;
    public static final int DIMEN_1280PX = 2131165804;
    public static final int DIMEN_1280PX_SP = 2131165805;
    public static final int DIMEN_1281PX = 2131165806;
    public static final int DIMEN_1281PX_SP = 2131165807;
    public static final int DIMEN_1282PX = 2131165808;
    public static final int DIMEN_1282PX_SP = 2131165809;
    public static final int DIMEN_1283PX = 2131165810;
    public static final int DIMEN_1283PX_SP = 2131165811;
    public static final int DIMEN_1284PX = 2131165812;
    public static final int DIMEN_1284PX_SP = 2131165813;
    public static final int DIMEN_1285PX = 2131165814;
    public static final int DIMEN_1285PX_SP = 2131165815;
    public static final int DIMEN_1286PX = 2131165816;
    public static final int DIMEN_1286PX_SP = 2131165817;
    public static final int DIMEN_1287PX = 2131165818;
    public static final int DIMEN_1287PX_SP = 2131165819;
    public static final int DIMEN_1288PX = 2131165820;
    public static final int DIMEN_1288PX_SP = 2131165821;
    public static final int DIMEN_1289PX = 2131165822;
    public static final int DIMEN_1289PX_SP = 2131165823;
    public static final int DIMEN_128PX = 2131165824;
    public static final int DIMEN_128PX_SP = 2131165825;
    public static final int DIMEN_1290PX = 2131165826;
    public static final int DIMEN_1290PX_SP = 2131165827;
    public static final int DIMEN_1291PX = 2131165828;
    public static final int DIMEN_1291PX_SP = 2131165829;
    public static final int DIMEN_1292PX = 2131165830;
    public static final int DIMEN_1292PX_SP = 2131165831;
    public static final int DIMEN_1293PX = 2131165832;
    public static final int DIMEN_1293PX_SP = 2131165833;
    public static final int DIMEN_1294PX = 2131165834;
    public static final int DIMEN_1294PX_SP = 2131165835;
    public static final int DIMEN_1295PX = 2131165836;
    public static final int DIMEN_1295PX_SP = 2131165837;
    public static final int DIMEN_1296PX = 2131165838;
    public static final int DIMEN_1296PX_SP = 2131165839;
    public static final int DIMEN_1297PX = 2131165840;
    public static final int DIMEN_1297PX_SP = 2131165841;
    public static final int DIMEN_1298PX = 2131165842;
    public static final int DIMEN_1298PX_SP = 2131165843;
    public static final int DIMEN_1299PX = 2131165844;
    public static final int DIMEN_1299PX_SP = 2131165845;
    public static final int DIMEN_129PX = 2131165846;
    public static final int DIMEN_129PX_SP = 2131165847;
    /**
     * DIMEN_12PX is 2131165848, offset 664. That is 444 plus 220, after 1200 to 1299 and 120 to
     * 129.
     */
    public static final int DIMEN_12PX = 2131165848;
    public static final int DIMEN_12PX_SP = 2131165849;
    /**
     * DIMEN_1300PX is at offset 666, which is 222 times 3. This is the last group in the DIMEN_1
     * range with a full hundred four-digit sizes.
     */
    public static final int DIMEN_1300PX = 2131165850;
    public static final int DIMEN_1300PX_SP = 2131165851;
    public static final int DIMEN_1301PX = 2131165852;
    public static final int DIMEN_1301PX_SP = 2131165853;
    public static final int DIMEN_1302PX = 2131165854;
    public static final int DIMEN_1302PX_SP = 2131165855;
    public static final int DIMEN_1303PX = 2131165856;
    public static final int DIMEN_1303PX_SP = 2131165857;
    public static final int DIMEN_1304PX = 2131165858;
    public static final int DIMEN_1304PX_SP = 2131165859;
    public static final int DIMEN_1305PX = 2131165860;
    public static final int DIMEN_1305PX_SP = 2131165861;
    public static final int DIMEN_1306PX = 2131165862;
    public static final int DIMEN_1306PX_SP = 2131165863;
    public static final int DIMEN_1307PX = 2131165864;
    public static final int DIMEN_1307PX_SP = 2131165865;
    public static final int DIMEN_1308PX = 2131165866;
    public static final int DIMEN_1308PX_SP = 2131165867;
    public static final int DIMEN_1309PX = 2131165868;
    public static final int DIMEN_1309PX_SP = 2131165869;
    /**
     * DIMEN_130PX is 2131165870, offset 686: 666 plus 20.
     */
    public static final int DIMEN_130PX = 2131165870;
    public static final int DIMEN_130PX_SP = 2131165871;
    public static final int DIMEN_1310PX = 2131165872;
    public static final int DIMEN_1310PX_SP = 2131165873;
    public static final int DIMEN_1311PX = 2131165874;
    public static final int DIMEN_1311PX_SP = 2131165875;
    public static final int DIMEN_1312PX = 2131165876;
    public static final int DIMEN_1312PX_SP = 2131165877;
    public static final int DIMEN_1313PX = 2131165878;
    public static final int DIMEN_1313PX_SP = 2131165879;
    public static final int DIMEN_1314PX = 2131165880;
    public static final int DIMEN_1314PX_SP = 2131165881;
    public static final int DIMEN_1315PX = 2131165882;
    public static final int DIMEN_1315PX_SP = 2131165883;
    public static final int DIMEN_1316PX = 2131165884;
    public static final int DIMEN_1316PX_SP = 2131165885;
    public static final int DIMEN_1317PX = 2131165886;
    public static final int DIMEN_1317PX_SP = 2131165887;
    public static final int DIMEN_1318PX = 2131165888;
    public static final int DIMEN_1318PX_SP = 2131165889;
    public static final int DIMEN_1319PX = 2131165890;
    public static final int DIMEN_1319PX_SP = 2131165891;
    public static final int DIMEN_131PX = 2131165892;
    public static final int DIMEN_131PX_SP = 2131165893;
    public static final int DIMEN_1320PX = 2131165894;
    public static final int DIMEN_1320PX_SP = 2131165895;
    public static final int DIMEN_1321PX = 2131165896;
    public static final int DIMEN_1321PX_SP = 2131165897;
    public static final int DIMEN_1322PX = 2131165898;
    public static final int DIMEN_1322PX_SP = 2131165899;
    public static final int DIMEN_1323PX = 2131165900;
    public static final int DIMEN_1323PX_SP = 2131165901;
    public static final int DIMEN_1324PX = 2131165902;
    public static final int DIMEN_1324PX_SP = 2131165903;
    public static final int DIMEN_1325PX = 2131165904;
    public static final int DIMEN_1325PX_SP = 2131165905;
    public static final int DIMEN_1326PX = 2131165906;
    public static final int DIMEN_1326PX_SP = 2131165907;
    public static final int DIMEN_1327PX = 2131165908;
    public static final int DIMEN_1327PX_SP = 2131165909;
    /**
     * DIMEN_1328PX is 2131165910, offset 726. Names 132 sit at 666 plus 44, and 1328 is eight
     * pairs past 1320's 710. Its _SP twin follows at 727, in the next group of declarations.
     */
    public static final int DIMEN_1328PX = 2131165910;

    // Public constant dimension resource identifiers, in the range from DIMEN_1328PX_SP to DIMEN_234PX.
    // DIMEN_150PX is a blank final, assigned in the class's static initializer.

  public static final int DIMEN_1328PX_SP = 2131165911;

  /**
   * DIMEN_1329PX is 2131165912, offset 728. The modifier order and spacing differ from the lines
   * above but declare the same kind of constant.
   */
  public static final int DIMEN_1329PX = 2131165912;

  public static final int DIMEN_1329PX_SP = 2131165913;

  /**
   * DIMEN_132PX is 2131165914, offset 730. It follows DIMEN_1329PX_SP because 9 sorts before P.
   */
  public static final int DIMEN_132PX = 2131165914;

  public static final int DIMEN_132PX_SP = 2131165915;

  public static final int DIMEN_1330PX = 2131165916;

  public static final int DIMEN_1330PX_SP = 2131165917;

  public static final int DIMEN_1331PX = 2131165918;

  public static final int DIMEN_1331PX_SP = 2131165919;

  public static final int DIMEN_1332PX = 2131165920;

  public static final int DIMEN_1332PX_SP = 2131165921;

  public static final int DIMEN_1333PX = 2131165922;

  public static final int DIMEN_1333PX_SP = 2131165923;

  public static final int DIMEN_1334PX = 2131165924;

  public static final int DIMEN_1334PX_SP = 2131165925;

  public static final int DIMEN_1335PX = 2131165926;

  public static final int DIMEN_1335PX_SP = 2131165927;

  public static final int DIMEN_1336PX = 2131165928;

  public static final int DIMEN_1336PX_SP = 2131165929;

  public static final int DIMEN_1337PX = 2131165930;

  public static final int DIMEN_1337PX_SP = 2131165931;

  public static final int DIMEN_1338PX = 2131165932;

  public static final int DIMEN_1338PX_SP = 2131165933;

  public static final int DIMEN_1339PX = 2131165934;

  public static final int DIMEN_1339PX_SP = 2131165935;

  /**
   * DIMEN_133PX is 2131165936, offset 752, 22 above DIMEN_132PX.
   */
  public static final int DIMEN_133PX = 2131165936;

  public static final int DIMEN_133PX_SP = 2131165937;

  public static final int DIMEN_1340PX = 2131165938;

  public static final int DIMEN_1340PX_SP = 2131165939;

  public static final int DIMEN_1341PX = 2131165940;

  public static final int DIMEN_1341PX_SP = 2131165941;

  public static final int DIMEN_1342PX = 2131165942;

  public static final int DIMEN_1342PX_SP = 2131165943;

  public static final int DIMEN_1343PX = 2131165944;

  public static final int DIMEN_1343PX_SP = 2131165945;

  public static final int DIMEN_1344PX = 2131165946;

  public static final int DIMEN_1344PX_SP = 2131165947;

  public static final int DIMEN_1345PX = 2131165948;

  public static final int DIMEN_1345PX_SP = 2131165949;

  public static final int DIMEN_1346PX = 2131165950;

  public static final int DIMEN_1346PX_SP = 2131165951;

  public static final int DIMEN_1347PX = 2131165952;

  public static final int DIMEN_1347PX_SP = 2131165953;

  public static final int DIMEN_1348PX = 2131165954;

  public static final int DIMEN_1348PX_SP = 2131165955;

  public static final int DIMEN_1349PX = 2131165956;

  public static final int DIMEN_1349PX_SP = 2131165957;

  /**
   * DIMEN_134PX is 2131165958, offset 774.
   */
  public static final int DIMEN_134PX = 2131165958;

  public static final int DIMEN_134PX_SP = 2131165959;

  public static final int DIMEN_1350PX = 2131165960;

  public static final int DIMEN_1350PX_SP = 2131165961;

  public static final int DIMEN_1351PX = 2131165962;

  public static final int DIMEN_1351PX_SP = 2131165963;

  public static final int DIMEN_1352PX = 2131165964;

  public static final int DIMEN_1352PX_SP = 2131165965;

  public static final int DIMEN_1353PX = 2131165966;

  public static final int DIMEN_1353PX_SP = 2131165967;

  public static final int DIMEN_1354PX = 2131165968;

  public static final int DIMEN_1354PX_SP = 2131165969;

  public static final int DIMEN_1355PX = 2131165970;

  public static final int DIMEN_1355PX_SP = 2131165971;

  public static final int DIMEN_1356PX = 2131165972;

  public static final int DIMEN_1356PX_SP = 2131165973;

  public static final int DIMEN_1357PX = 2131165974;

  public static final int DIMEN_1357PX_SP = 2131165975;

  public static final int DIMEN_1358PX = 2131165976;

  public static final int DIMEN_1358PX_SP = 2131165977;

  public static final int DIMEN_1359PX = 2131165978;

  public static final int DIMEN_1359PX_SP = 2131165979;

  public static final int DIMEN_135PX = 2131165980;

  public static final int DIMEN_135PX_SP = 2131165981;

  public static final int DIMEN_1360PX = 2131165982;

  public static final int DIMEN_1360PX_SP = 2131165983;

  public static final int DIMEN_1361PX = 2131165984;

  public static final int DIMEN_1361PX_SP = 2131165985;

  public static final int DIMEN_1362PX = 2131165986;

  public static final int DIMEN_1362PX_SP = 2131165987;

  public static final int DIMEN_1363PX = 2131165988;

  public static final int DIMEN_1363PX_SP = 2131165989;

  public static final int DIMEN_1364PX = 2131165990;

  public static final int DIMEN_1364PX_SP = 2131165991;

  public static final int DIMEN_1365PX = 2131165992;

  public static final int DIMEN_1365PX_SP = 2131165993;

  public static final int DIMEN_1366PX = 2131165994;

  public static final int DIMEN_1366PX_SP = 2131165995;

  public static final int DIMEN_1367PX = 2131165996;

  public static final int DIMEN_1367PX_SP = 2131165997;

  public static final int DIMEN_1368PX = 2131165998;

  public static final int DIMEN_1368PX_SP = 2131165999;

  public static final int DIMEN_1369PX = 2131166000;

  public static final int DIMEN_1369PX_SP = 2131166001;

  public static final int DIMEN_136PX = 2131166002;

  public static final int DIMEN_136PX_SP = 2131166003;

  public static final int DIMEN_1370PX = 2131166004;

  public static final int DIMEN_1370PX_SP = 2131166005;

  public static final int DIMEN_1371PX = 2131166006;

  public static final int DIMEN_1371PX_SP = 2131166007;

  public static final int DIMEN_1372PX = 2131166008;

  public static final int DIMEN_1372PX_SP = 2131166009;

  public static final int DIMEN_1373PX = 2131166010;

  public static final int DIMEN_1373PX_SP = 2131166011;

  public static final int DIMEN_1374PX = 2131166012;

  public static final int DIMEN_1374PX_SP = 2131166013;

  public static final int DIMEN_1375PX = 2131166014;

  public static final int DIMEN_1375PX_SP = 2131166015;

  public static final int DIMEN_1376PX = 2131166016;

  public static final int DIMEN_1376PX_SP = 2131166017;

  public static final int DIMEN_1377PX = 2131166018;

  public static final int DIMEN_1377PX_SP = 2131166019;

  public static final int DIMEN_1378PX = 2131166020;

  public static final int DIMEN_1378PX_SP = 2131166021;

  public static final int DIMEN_1379PX = 2131166022;

  public static final int DIMEN_1379PX_SP = 2131166023;

  public static final int DIMEN_137PX = 2131166024;

  public static final int DIMEN_137PX_SP = 2131166025;

  public static final int DIMEN_1380PX = 2131166026;

  public static final int DIMEN_1380PX_SP = 2131166027;

  public static final int DIMEN_1381PX = 2131166028;

  public static final int DIMEN_1381PX_SP = 2131166029;

  public static final int DIMEN_1382PX = 2131166030;

  public static final int DIMEN_1382PX_SP = 2131166031;

  public static final int DIMEN_1383PX = 2131166032;

  public static final int DIMEN_1383PX_SP = 2131166033;

  public static final int DIMEN_1384PX = 2131166034;

  public static final int DIMEN_1384PX_SP = 2131166035;

  public static final int DIMEN_1385PX = 2131166036;

  public static final int DIMEN_1385PX_SP = 2131166037;

  public static final int DIMEN_1386PX = 2131166038;

  public static final int DIMEN_1386PX_SP = 2131166039;

  public static final int DIMEN_1387PX = 2131166040;

  public static final int DIMEN_1387PX_SP = 2131166041;

  public static final int DIMEN_1388PX = 2131166042;

  public static final int DIMEN_1388PX_SP = 2131166043;

  public static final int DIMEN_1389PX = 2131166044;

  public static final int DIMEN_1389PX_SP = 2131166045;

  public static final int DIMEN_138PX = 2131166046;

  public static final int DIMEN_138PX_SP = 2131166047;

  public static final int DIMEN_1390PX = 2131166048;

  public static final int DIMEN_1390PX_SP = 2131166049;

  public static final int DIMEN_1391PX = 2131166050;

  public static final int DIMEN_1391PX_SP = 2131166051;

  public static final int DIMEN_1392PX = 2131166052;

  public static final int DIMEN_1392PX_SP = 2131166053;

  public static final int DIMEN_1393PX = 2131166054;

  public static final int DIMEN_1393PX_SP = 2131166055;

  public static final int DIMEN_1394PX = 2131166056;

  public static final int DIMEN_1394PX_SP = 2131166057;

  public static final int DIMEN_1395PX = 2131166058;

  public static final int DIMEN_1395PX_SP = 2131166059;

  public static final int DIMEN_1396PX = 2131166060;

  public static final int DIMEN_1396PX_SP = 2131166061;

  public static final int DIMEN_1397PX = 2131166062;

  public static final int DIMEN_1397PX_SP = 2131166063;

  public static final int DIMEN_1398PX = 2131166064;

  public static final int DIMEN_1398PX_SP = 2131166065;

  public static final int DIMEN_1399PX = 2131166066;

  public static final int DIMEN_1399PX_SP = 2131166067;

  /**
   * DIMEN_139PX is 2131166068, offset 884. That is 666, plus 22 times 9, plus 20.
   */
  public static final int DIMEN_139PX = 2131166068;

  public static final int DIMEN_139PX_SP = 2131166069;

  /**
   * DIMEN_13PX is 2131166070, offset 886. That is 666 plus 220, closing the DIMEN_13 group at 887.
   */
  public static final int DIMEN_13PX = 2131166070;

  public static final int DIMEN_13PX_SP = 2131166071;

  /**
   * DIMEN_1400PX is at offset 888. It is the largest size and the only four-digit name starting
   * with 14, so the DIMEN_14 group shrinks to 24 ids: this pair, then 140 to 149, then DIMEN_14PX.
   */
  public static final int DIMEN_1400PX = 2131166072;

  /**
   * Offset 889. Adding a size above 1400 would push every id after this one up by two.
   */
  public static final int DIMEN_1400PX_SP = 2131166073;

  /**
   * DIMEN_140PX directly follows DIMEN_1400PX_SP at offset 890, since no other name starts with
   * DIMEN_140 followed by a digit.
   */
  public static final int DIMEN_140PX = 2131166074;

  public static final int DIMEN_140PX_SP = 2131166075;

  /**
   * DIMEN_141PX is 2131166076, offset 892. Inside DIMEN_14, three-digit names step by 2, not 22,
   * because they have no four-digit neighbours.
   */
  public static final int DIMEN_141PX = 2131166076;

  public static final int DIMEN_141PX_SP = 2131166077;

  public static final int DIMEN_142PX = 2131166078;

  public static final int DIMEN_142PX_SP = 2131166079;

  public static final int DIMEN_143PX = 2131166080;

  public static final int DIMEN_143PX_SP = 2131166081;

  public static final int DIMEN_144PX = 2131166082;

  public static final int DIMEN_144PX_SP = 2131166083;

  public static final int DIMEN_145PX = 2131166084;

  public static final int DIMEN_145PX_SP = 2131166085;

  public static final int DIMEN_146PX = 2131166086;

  public static final int DIMEN_146PX_SP = 2131166087;

  public static final int DIMEN_147PX = 2131166088;

  public static final int DIMEN_147PX_SP = 2131166089;

  public static final int DIMEN_148PX = 2131166090;

  public static final int DIMEN_148PX_SP = 2131166091;

  public static final int DIMEN_149PX = 2131166092;

  public static final int DIMEN_149PX_SP = 2131166093;

  /**
   * DIMEN_14PX is 2131166094, offset 910, after the ten pairs 140 to 149 at 890 to 909.
   */
  public static final int DIMEN_14PX = 2131166094;

  /**
   * Offset 911 closes the DIMEN_14 group. The next id, 2131166096, belongs to DIMEN_150PX, which
   * has no initializer on its declaration.
   */
  public static final int DIMEN_14PX_SP = 2131166095;


  /**
   * The value one below this one, 2131166096, belongs to DIMEN_150PX through the static block.
   * That keeps the pair adjacent, as it is for names set by literals. This one is offset 913.
   */
  public static final int DIMEN_150PX_SP = 2131166097;

  /**
   * From 150 on, no four-digit name shares a prefix, so each three-digit size is just its own
   * pair. DIMEN_151PX is 914, two above DIMEN_150PX's 912.
   */
  public static final int DIMEN_151PX = 2131166098;

  public static final int DIMEN_151PX_SP = 2131166099;

  public static final int DIMEN_152PX = 2131166100;

  public static final int DIMEN_152PX_SP = 2131166101;

  public static final int DIMEN_153PX = 2131166102;

  public static final int DIMEN_153PX_SP = 2131166103;

  public static final int DIMEN_154PX = 2131166104;

  public static final int DIMEN_154PX_SP = 2131166105;

  public static final int DIMEN_155PX = 2131166106;

  public static final int DIMEN_155PX_SP = 2131166107;

  public static final int DIMEN_156PX = 2131166108;

  public static final int DIMEN_156PX_SP = 2131166109;

  public static final int DIMEN_157PX = 2131166110;

  public static final int DIMEN_157PX_SP = 2131166111;

  public static final int DIMEN_158PX = 2131166112;

  public static final int DIMEN_158PX_SP = 2131166113;

  public static final int DIMEN_159PX = 2131166114;

  public static final int DIMEN_159PX_SP = 2131166115;

  /**
   * DIMEN_15PX is 2131166116, offset 932, after the pairs 150 to 159 at 912 to 931. For d from 5
   * to 9, each DIMEN_1d group spans 22 ids and starts at 912 plus 22 times (d minus 5).
   */
  public static final int DIMEN_15PX = 2131166116;

  public static final int DIMEN_15PX_SP = 2131166117;

  /**
   * DIMEN_160PX is 2131166118, offset 934, which is 912 plus 22.
   */
  public static final int DIMEN_160PX = 2131166118;

  public static final int DIMEN_160PX_SP = 2131166119;

  public static final int DIMEN_161PX = 2131166120;

  public static final int DIMEN_161PX_SP = 2131166121;

  public static final int DIMEN_162PX = 2131166122;

  public static final int DIMEN_162PX_SP = 2131166123;

  public static final int DIMEN_163PX = 2131166124;

  public static final int DIMEN_163PX_SP = 2131166125;

  public static final int DIMEN_164PX = 2131166126;

  public static final int DIMEN_164PX_SP = 2131166127;

  public static final int DIMEN_165PX = 2131166128;

  public static final int DIMEN_165PX_SP = 2131166129;

  public static final int DIMEN_166PX = 2131166130;

  public static final int DIMEN_166PX_SP = 2131166131;

  public static final int DIMEN_167PX = 2131166132;

  public static final int DIMEN_167PX_SP = 2131166133;

  public static final int DIMEN_168PX = 2131166134;

  public static final int DIMEN_168PX_SP = 2131166135;

  public static final int DIMEN_169PX = 2131166136;

  public static final int DIMEN_169PX_SP = 2131166137;

  public static final int DIMEN_16PX = 2131166138;

  public static final int DIMEN_16PX_SP = 2131166139;

  /**
   * DIMEN_170PX is 2131166140, offset 956, which is 912 plus 44.
   */
  public static final int DIMEN_170PX = 2131166140;

  public static final int DIMEN_170PX_SP = 2131166141;

  public static final int DIMEN_171PX = 2131166142;

  public static final int DIMEN_171PX_SP = 2131166143;

  public static final int DIMEN_172PX = 2131166144;

  public static final int DIMEN_172PX_SP = 2131166145;

  public static final int DIMEN_173PX = 2131166146;

  public static final int DIMEN_173PX_SP = 2131166147;

  public static final int DIMEN_174PX = 2131166148;

  public static final int DIMEN_174PX_SP = 2131166149;

  public static final int DIMEN_175PX = 2131166150;

  public static final int DIMEN_175PX_SP = 2131166151;

  public static final int DIMEN_176PX = 2131166152;

  public static final int DIMEN_176PX_SP = 2131166153;

  public static final int DIMEN_177PX = 2131166154;

  public static final int DIMEN_177PX_SP = 2131166155;

  public static final int DIMEN_178PX = 2131166156;

  public static final int DIMEN_178PX_SP = 2131166157;

  public static final int DIMEN_179PX = 2131166158;

  public static final int DIMEN_179PX_SP = 2131166159;

  public static final int DIMEN_17PX = 2131166160;

  public static final int DIMEN_17PX_SP = 2131166161;

  /**
   * DIMEN_180PX is 2131166162, offset 978.
   */
  public static final int DIMEN_180PX = 2131166162;

  public static final int DIMEN_180PX_SP = 2131166163;

  public static final int DIMEN_181PX = 2131166164;

  public static final int DIMEN_181PX_SP = 2131166165;

  public static final int DIMEN_182PX = 2131166166;

  public static final int DIMEN_182PX_SP = 2131166167;

  public static final int DIMEN_183PX = 2131166168;

  public static final int DIMEN_183PX_SP = 2131166169;

  public static final int DIMEN_184PX = 2131166170;

  public static final int DIMEN_184PX_SP = 2131166171;

  public static final int DIMEN_185PX = 2131166172;

  public static final int DIMEN_185PX_SP = 2131166173;

  public static final int DIMEN_186PX = 2131166174;

  public static final int DIMEN_186PX_SP = 2131166175;

  public static final int DIMEN_187PX = 2131166176;

  public static final int DIMEN_187PX_SP = 2131166177;

  public static final int DIMEN_188PX = 2131166178;

  public static final int DIMEN_188PX_SP = 2131166179;

  public static final int DIMEN_189PX = 2131166180;

  public static final int DIMEN_189PX_SP = 2131166181;

  public static final int DIMEN_18PX = 2131166182;

  public static final int DIMEN_18PX_SP = 2131166183;

  /**
   * DIMEN_190PX is 2131166184, offset 1000, the start of the last DIMEN_1d group.
   */
  public static final int DIMEN_190PX = 2131166184;

  public static final int DIMEN_190PX_SP = 2131166185;

  public static final int DIMEN_191PX = 2131166186;

  public static final int DIMEN_191PX_SP = 2131166187;

  public static final int DIMEN_192PX = 2131166188;

  public static final int DIMEN_192PX_SP = 2131166189;

  public static final int DIMEN_193PX = 2131166190;

  public static final int DIMEN_193PX_SP = 2131166191;

  public static final int DIMEN_194PX = 2131166192;

  public static final int DIMEN_194PX_SP = 2131166193;

  public static final int DIMEN_195PX = 2131166194;

  public static final int DIMEN_195PX_SP = 2131166195;

  public static final int DIMEN_196PX = 2131166196;

  public static final int DIMEN_196PX_SP = 2131166197;

  public static final int DIMEN_197PX = 2131166198;

  public static final int DIMEN_197PX_SP = 2131166199;

  public static final int DIMEN_198PX = 2131166200;

  public static final int DIMEN_198PX_SP = 2131166201;

  public static final int DIMEN_199PX = 2131166202;

  public static final int DIMEN_199PX_SP = 2131166203;

  public static final int DIMEN_19PX = 2131166204;

  public static final int DIMEN_19PX_SP = 2131166205;

  /**
   * DIMEN_1PX, at offset 1022, and its twin at 1023 close the DIMEN_1 range of 1024 ids. That
   * range holds 401 four-digit sizes (1000 to 1400), 100 three-digit sizes, 10 two-digit sizes and
   * this one: 512 pairs.
   */
  public static final int DIMEN_1PX = 2131166206;

  /**
   * Offset 1023 is the last id whose names begin DIMEN_1. The next, 2131166208, opens the names
   * beginning DIMEN_2.
   */
  public static final int DIMEN_1PX_SP = 2131166207;

  /**
   * DIMEN_200PX, at offset 1024, opens the DIMEN_2 range. With no four-digit sizes there, the
   * range holds 200 to 299, then 20 to 29, then DIMEN_2PX: 111 pairs, or 222 ids. Ranges 3 to 9
   * have the same size, so range r starts at 1024 plus 222 times (r minus 2).
   */
  public static final int DIMEN_200PX = 2131166208;

  public static final int DIMEN_200PX_SP = 2131166209;

  public static final int DIMEN_201PX = 2131166210;

  public static final int DIMEN_201PX_SP = 2131166211;

  public static final int DIMEN_202PX = 2131166212;

  public static final int DIMEN_202PX_SP = 2131166213;

  public static final int DIMEN_203PX = 2131166214;

  public static final int DIMEN_203PX_SP = 2131166215;

  public static final int DIMEN_204PX = 2131166216;

  public static final int DIMEN_204PX_SP = 2131166217;

  public static final int DIMEN_205PX = 2131166218;

  public static final int DIMEN_205PX_SP = 2131166219;

  public static final int DIMEN_206PX = 2131166220;

  public static final int DIMEN_206PX_SP = 2131166221;

  public static final int DIMEN_207PX = 2131166222;

  public static final int DIMEN_207PX_SP = 2131166223;

  public static final int DIMEN_208PX = 2131166224;

  public static final int DIMEN_208PX_SP = 2131166225;

  public static final int DIMEN_209PX = 2131166226;

  public static final int DIMEN_209PX_SP = 2131166227;

  /**
   * DIMEN_20PX is 2131166228, offset 1044: 1024 plus 20. Within range r, a two-digit name rd sits
   * at the range start plus 22d plus 20.
   */
  public static final int DIMEN_20PX = 2131166228;

  public static final int DIMEN_20PX_SP = 2131166229;

  public static final int DIMEN_210PX = 2131166230;

  public static final int DIMEN_210PX_SP = 2131166231;

  public static final int DIMEN_211PX = 2131166232;

  public static final int DIMEN_211PX_SP = 2131166233;

  public static final int DIMEN_212PX = 2131166234;

  public static final int DIMEN_212PX_SP = 2131166235;

  public static final int DIMEN_213PX = 2131166236;

  public static final int DIMEN_213PX_SP = 2131166237;

  public static final int DIMEN_214PX = 2131166238;

  public static final int DIMEN_214PX_SP = 2131166239;

  public static final int DIMEN_215PX = 2131166240;

  public static final int DIMEN_215PX_SP = 2131166241;

  public static final int DIMEN_216PX = 2131166242;

  public static final int DIMEN_216PX_SP = 2131166243;

  public static final int DIMEN_217PX = 2131166244;

  public static final int DIMEN_217PX_SP = 2131166245;

  public static final int DIMEN_218PX = 2131166246;

  public static final int DIMEN_218PX_SP = 2131166247;

  public static final int DIMEN_219PX = 2131166248;

  public static final int DIMEN_219PX_SP = 2131166249;

  /**
   * DIMEN_21PX is 2131166250, offset 1066: 1024, plus 22, plus 20.
   */
  public static final int DIMEN_21PX = 2131166250;

  public static final int DIMEN_21PX_SP = 2131166251;

  public static final int DIMEN_220PX = 2131166252;

  public static final int DIMEN_220PX_SP = 2131166253;

  public static final int DIMEN_221PX = 2131166254;

  public static final int DIMEN_221PX_SP = 2131166255;

  public static final int DIMEN_222PX = 2131166256;

  public static final int DIMEN_222PX_SP = 2131166257;

  public static final int DIMEN_223PX = 2131166258;

  public static final int DIMEN_223PX_SP = 2131166259;

  public static final int DIMEN_224PX = 2131166260;

  public static final int DIMEN_224PX_SP = 2131166261;

  public static final int DIMEN_225PX = 2131166262;

  public static final int DIMEN_225PX_SP = 2131166263;

  public static final int DIMEN_226PX = 2131166264;

  public static final int DIMEN_226PX_SP = 2131166265;

  public static final int DIMEN_227PX = 2131166266;

  public static final int DIMEN_227PX_SP = 2131166267;

  public static final int DIMEN_228PX = 2131166268;

  public static final int DIMEN_228PX_SP = 2131166269;

  public static final int DIMEN_229PX = 2131166270;

  public static final int DIMEN_229PX_SP = 2131166271;

  /**
   * DIMEN_22PX is 2131166272, offset 1088: 1024, plus 44, plus 20.
   */
  public static final int DIMEN_22PX = 2131166272;

  public static final int DIMEN_22PX_SP = 2131166273;

  public static final int DIMEN_230PX = 2131166274;

  public static final int DIMEN_230PX_SP = 2131166275;

  public static final int DIMEN_231PX = 2131166276;

  public static final int DIMEN_231PX_SP = 2131166277;

  public static final int DIMEN_232PX = 2131166278;

  public static final int DIMEN_232PX_SP = 2131166279;

  public static final int DIMEN_233PX = 2131166280;

  public static final int DIMEN_233PX_SP = 2131166281;

  /**
   * DIMEN_234PX is 2131166282, offset 1098. A three-digit name rde sits at the range start plus
   * 22d plus 2e: 1024, plus 66, plus 8. Its _SP twin at 1099 opens the next group of declarations.
   */
  public static final int DIMEN_234PX = 2131166282;

    // Dimension resource identifiers: for each size, one px entry and one scaled-pixel (_SP) entry.

    public static final int DIMEN_234PX_SP = 2131166283; // 0x7f07054b
    /**
     * 2131166284 is the base plus 1100, from 1024, plus 66, plus 10 for size 235.
     */
    public static final int DIMEN_235PX = 2131166284; // 0x7f07054c
    public static final int DIMEN_235PX_SP = 2131166285; // 0x7f07054d
    public static final int DIMEN_236PX = 2131166286; // 0x7f07054e
    public static final int DIMEN_236PX_SP = 2131166287; // 0x7f07054f
    public static final int DIMEN_237PX = 2131166288; // 0x7f070550
    public static final int DIMEN_237PX_SP = 2131166289; // 0x7f070551
    public static final int DIMEN_238PX = 2131166290; // 0x7f070552
    public static final int DIMEN_238PX_SP = 2131166291; // 0x7f070553
    public static final int DIMEN_239PX = 2131166292; // 0x7f070554
    public static final int DIMEN_239PX_SP = 2131166293; // 0x7f070555
    /**
     * DIMEN_23PX is 2131166294, offset 1110: 1024, plus 66, plus 20.
     */
    public static final int DIMEN_23PX = 2131166294; // 0x7f070556
    public static final int DIMEN_23PX_SP = 2131166295; // 0x7f070557
    public static final int DIMEN_240PX = 2131166296; // 0x7f070558
    public static final int DIMEN_240PX_SP = 2131166297; // 0x7f070559
    public static final int DIMEN_241PX = 2131166298; // 0x7f07055a
    public static final int DIMEN_241PX_SP = 2131166299; // 0x7f07055b
    public static final int DIMEN_242PX = 2131166300; // 0x7f07055c
    public static final int DIMEN_242PX_SP = 2131166301; // 0x7f07055d
    public static final int DIMEN_243PX = 2131166302; // 0x7f07055e
    public static final int DIMEN_243PX_SP = 2131166303; // 0x7f07055f
    public static final int DIMEN_244PX = 2131166304; // 0x7f070560
    public static final int DIMEN_244PX_SP = 2131166305; // 0x7f070561
    public static final int DIMEN_245PX = 2131166306; // 0x7f070562
    public static final int DIMEN_245PX_SP = 2131166307; // 0x7f070563
    public static final int DIMEN_246PX = 2131166308; // 0x7f070564
    public static final int DIMEN_246PX_SP = 2131166309; // 0x7f070565
    public static final int DIMEN_247PX = 2131166310; // 0x7f070566
    public static final int DIMEN_247PX_SP = 2131166311; // 0x7f070567
    public static final int DIMEN_248PX = 2131166312; // 0x7f070568
    public static final int DIMEN_248PX_SP = 2131166313; // 0x7f070569
    public static final int DIMEN_249PX = 2131166314; // 0x7f07056a
    public static final int DIMEN_249PX_SP = 2131166315; // 0x7f07056b
    /**
     * DIMEN_24PX is 2131166316, offset 1132: 1024, plus 88, plus 20.
     */
    public static final int DIMEN_24PX = 2131166316; // 0x7f07056c
    public static final int DIMEN_24PX_SP = 2131166317; // 0x7f07056d
    public static final int DIMEN_250PX = 2131166318; // 0x7f07056e
    public static final int DIMEN_250PX_SP = 2131166319; // 0x7f07056f
    public static final int DIMEN_251PX = 2131166320; // 0x7f070570
    public static final int DIMEN_251PX_SP = 2131166321; // 0x7f070571
    public static final int DIMEN_252PX = 2131166322; // 0x7f070572
    public static final int DIMEN_252PX_SP = 2131166323; // 0x7f070573
    public static final int DIMEN_253PX = 2131166324; // 0x7f070574
    public static final int DIMEN_253PX_SP = 2131166325; // 0x7f070575
    public static final int DIMEN_254PX = 2131166326; // 0x7f070576
    public static final int DIMEN_254PX_SP = 2131166327; // 0x7f070577
    public static final int DIMEN_255PX = 2131166328; // 0x7f070578
    public static final int DIMEN_255PX_SP = 2131166329; // 0x7f070579
    public static final int DIMEN_256PX = 2131166330; // 0x7f07057a
    public static final int DIMEN_256PX_SP = 2131166331; // 0x7f07057b
    public static final int DIMEN_257PX = 2131166332; // 0x7f07057c
    public static final int DIMEN_257PX_SP = 2131166333; // 0x7f07057d
    public static final int DIMEN_258PX = 2131166334; // 0x7f07057e
    public static final int DIMEN_258PX_SP = 2131166335; // 0x7f07057f
    public static final int DIMEN_259PX = 2131166336; // 0x7f070580
    public static final int DIMEN_259PX_SP = 2131166337; // 0x7f070581
    /**
     * DIMEN_25PX is 2131166338, offset 1154.
     */
    public static final int DIMEN_25PX = 2131166338; // 0x7f070582
    public static final int DIMEN_25PX_SP = 2131166339; // 0x7f070583
    public static final int DIMEN_260PX = 2131166340; // 0x7f070584
    public static final int DIMEN_260PX_SP = 2131166341; // 0x7f070585
    public static final int DIMEN_261PX = 2131166342; // 0x7f070586
    public static final int DIMEN_261PX_SP = 2131166343; // 0x7f070587
    public static final int DIMEN_262PX = 2131166344; // 0x7f070588
    public static final int DIMEN_262PX_SP = 2131166345; // 0x7f070589
    public static final int DIMEN_263PX = 2131166346; // 0x7f07058a
    public static final int DIMEN_263PX_SP = 2131166347; // 0x7f07058b
    public static final int DIMEN_264PX = 2131166348; // 0x7f07058c
    public static final int DIMEN_264PX_SP = 2131166349; // 0x7f07058d
    public static final int DIMEN_265PX = 2131166350; // 0x7f07058e
    public static final int DIMEN_265PX_SP = 2131166351; // 0x7f07058f
    public static final int DIMEN_266PX = 2131166352; // 0x7f070590
    public static final int DIMEN_266PX_SP = 2131166353; // 0x7f070591
    public static final int DIMEN_267PX = 2131166354; // 0x7f070592
    public static final int DIMEN_267PX_SP = 2131166355; // 0x7f070593
    public static final int DIMEN_268PX = 2131166356; // 0x7f070594
    public static final int DIMEN_268PX_SP = 2131166357; // 0x7f070595
    public static final int DIMEN_269PX = 2131166358; // 0x7f070596
    public static final int DIMEN_269PX_SP = 2131166359; // 0x7f070597
    public static final int DIMEN_26PX = 2131166360; // 0x7f070598
    public static final int DIMEN_26PX_SP = 2131166361; // 0x7f070599
    public static final int DIMEN_270PX = 2131166362; // 0x7f07059a
    public static final int DIMEN_270PX_SP = 2131166363; // 0x7f07059b
    public static final int DIMEN_271PX = 2131166364; // 0x7f07059c
    public static final int DIMEN_271PX_SP = 2131166365; // 0x7f07059d
    public static final int DIMEN_272PX = 2131166366; // 0x7f07059e
    public static final int DIMEN_272PX_SP = 2131166367; // 0x7f07059f
    public static final int DIMEN_273PX = 2131166368; // 0x7f0705a0
    public static final int DIMEN_273PX_SP = 2131166369; // 0x7f0705a1
    public static final int DIMEN_274PX = 2131166370; // 0x7f0705a2
    public static final int DIMEN_274PX_SP = 2131166371; // 0x7f0705a3
    public static final int DIMEN_275PX = 2131166372; // 0x7f0705a4
    public static final int DIMEN_275PX_SP = 2131166373; // 0x7f0705a5
    public static final int DIMEN_276PX = 2131166374; // 0x7f0705a6
    public static final int DIMEN_276PX_SP = 2131166375; // 0x7f0705a7
    public static final int DIMEN_277PX = 2131166376; // 0x7f0705a8
    public static final int DIMEN_277PX_SP = 2131166377; // 0x7f0705a9
    public static final int DIMEN_278PX = 2131166378; // 0x7f0705aa
    public static final int DIMEN_278PX_SP = 2131166379; // 0x7f0705ab
    public static final int DIMEN_279PX = 2131166380; // 0x7f0705ac
    public static final int DIMEN_279PX_SP = 2131166381; // 0x7f0705ad
    /**
     * DIMEN_27PX is 2131166382, offset 1198: 1024, plus 154, plus 20.
     */
    public static final int DIMEN_27PX = 2131166382; // 0x7f0705ae
    public static final int DIMEN_27PX_SP = 2131166383; // 0x7f0705af
    public static final int DIMEN_280PX = 2131166384; // 0x7f0705b0
    public static final int DIMEN_280PX_SP = 2131166385; // 0x7f0705b1
    public static final int DIMEN_281PX = 2131166386; // 0x7f0705b2
    public static final int DIMEN_281PX_SP = 2131166387; // 0x7f0705b3
    public static final int DIMEN_282PX = 2131166388; // 0x7f0705b4
    public static final int DIMEN_282PX_SP = 2131166389; // 0x7f0705b5
    public static final int DIMEN_283PX = 2131166390; // 0x7f0705b6
    public static final int DIMEN_283PX_SP = 2131166391; // 0x7f0705b7
    public static final int DIMEN_284PX = 2131166392; // 0x7f0705b8
    public static final int DIMEN_284PX_SP = 2131166393; // 0x7f0705b9
    public static final int DIMEN_285PX = 2131166394; // 0x7f0705ba
    public static final int DIMEN_285PX_SP = 2131166395; // 0x7f0705bb
    public static final int DIMEN_286PX = 2131166396; // 0x7f0705bc
    public static final int DIMEN_286PX_SP = 2131166397; // 0x7f0705bd
    public static final int DIMEN_287PX = 2131166398; // 0x7f0705be
    public static final int DIMEN_287PX_SP = 2131166399; // 0x7f0705bf
    public static final int DIMEN_288PX = 2131166400; // 0x7f0705c0
    public static final int DIMEN_288PX_SP = 2131166401; // 0x7f0705c1
    public static final int DIMEN_289PX = 2131166402; // 0x7f0705c2
    public static final int DIMEN_289PX_SP = 2131166403; // 0x7f0705c3
    public static final int DIMEN_28PX = 2131166404; // 0x7f0705c4
    public static final int DIMEN_28PX_SP = 2131166405; // 0x7f0705c5
    public static final int DIMEN_290PX = 2131166406; // 0x7f0705c6
    public static final int DIMEN_290PX_SP = 2131166407; // 0x7f0705c7
    public static final int DIMEN_291PX = 2131166408; // 0x7f0705c8
    public static final int DIMEN_291PX_SP = 2131166409; // 0x7f0705c9
    public static final int DIMEN_292PX = 2131166410; // 0x7f0705ca
    public static final int DIMEN_292PX_SP = 2131166411; // 0x7f0705cb
    public static final int DIMEN_293PX = 2131166412; // 0x7f0705cc
    public static final int DIMEN_293PX_SP = 2131166413; // 0x7f0705cd
    public static final int DIMEN_294PX = 2131166414; // 0x7f0705ce
    public static final int DIMEN_294PX_SP = 2131166415; // 0x7f0705cf
    public static final int DIMEN_295PX = 2131166416; // 0x7f0705d0
    public static final int DIMEN_295PX_SP = 2131166417; // 0x7f0705d1
    public static final int DIMEN_296PX = 2131166418; // 0x7f0705d2
    public static final int DIMEN_296PX_SP = 2131166419; // 0x7f0705d3
    public static final int DIMEN_297PX = 2131166420; // 0x7f0705d4
    public static final int DIMEN_297PX_SP = 2131166421; // 0x7f0705d5
    public static final int DIMEN_298PX = 2131166422; // 0x7f0705d6
    public static final int DIMEN_298PX_SP = 2131166423; // 0x7f0705d7
    public static final int DIMEN_299PX = 2131166424; // 0x7f0705d8
    public static final int DIMEN_299PX_SP = 2131166425; // 0x7f0705d9
    public static final int DIMEN_29PX = 2131166426; // 0x7f0705da
    public static final int DIMEN_29PX_SP = 2131166427; // 0x7f0705db
    /**
     * DIMEN_2PX is 2131166428, offset 1244. That is 1024 plus 220, closing range 2 at 1245.
     */
    public static final int DIMEN_2PX = 2131166428; // 0x7f0705dc
    public static final int DIMEN_2PX_SP = 2131166429; // 0x7f0705dd
    /**
     * DIMEN_300PX is 2131166430, offset 1246, which is 1024 plus 222: the start of range 3.
     */
    public static final int DIMEN_300PX = 2131166430; // 0x7f0705de
    public static final int DIMEN_300PX_SP = 2131166431; // 0x7f0705df
    public static final int DIMEN_301PX = 2131166432; // 0x7f0705e0
    public static final int DIMEN_301PX_SP = 2131166433; // 0x7f0705e1
    public static final int DIMEN_302PX = 2131166434; // 0x7f0705e2
    public static final int DIMEN_302PX_SP = 2131166435; // 0x7f0705e3
    public static final int DIMEN_303PX = 2131166436; // 0x7f0705e4
    public static final int DIMEN_303PX_SP = 2131166437; // 0x7f0705e5
    public static final int DIMEN_304PX = 2131166438; // 0x7f0705e6
    public static final int DIMEN_304PX_SP = 2131166439; // 0x7f0705e7
    public static final int DIMEN_305PX = 2131166440; // 0x7f0705e8
    public static final int DIMEN_305PX_SP = 2131166441; // 0x7f0705e9
    public static final int DIMEN_306PX = 2131166442; // 0x7f0705ea
    public static final int DIMEN_306PX_SP = 2131166443; // 0x7f0705eb
    public static final int DIMEN_307PX = 2131166444; // 0x7f0705ec
    public static final int DIMEN_307PX_SP = 2131166445; // 0x7f0705ed
    public static final int DIMEN_308PX = 2131166446; // 0x7f0705ee
    public static final int DIMEN_308PX_SP = 2131166447; // 0x7f0705ef
    public static final int DIMEN_309PX = 2131166448; // 0x7f0705f0
    public static final int DIMEN_309PX_SP = 2131166449; // 0x7f0705f1
    /**
     * DIMEN_30PX is 2131166450, offset 1266: 1246 plus 20.
     */
    public static final int DIMEN_30PX = 2131166450; // 0x7f0705f2
    public static final int DIMEN_30PX_SP = 2131166451; // 0x7f0705f3
    public static final int DIMEN_310PX = 2131166452; // 0x7f0705f4
    public static final int DIMEN_310PX_SP = 2131166453; // 0x7f0705f5
    public static final int DIMEN_311PX = 2131166454; // 0x7f0705f6
    public static final int DIMEN_311PX_SP = 2131166455; // 0x7f0705f7
    public static final int DIMEN_312PX = 2131166456; // 0x7f0705f8
    public static final int DIMEN_312PX_SP = 2131166457; // 0x7f0705f9
    public static final int DIMEN_313PX = 2131166458; // 0x7f0705fa
    public static final int DIMEN_313PX_SP = 2131166459; // 0x7f0705fb
    public static final int DIMEN_314PX = 2131166460; // 0x7f0705fc
    public static final int DIMEN_314PX_SP = 2131166461; // 0x7f0705fd
    public static final int DIMEN_315PX = 2131166462; // 0x7f0705fe
    public static final int DIMEN_315PX_SP = 2131166463; // 0x7f0705ff
    public static final int DIMEN_316PX = 2131166464; // 0x7f070600
    public static final int DIMEN_316PX_SP = 2131166465; // 0x7f070601
    public static final int DIMEN_317PX = 2131166466; // 0x7f070602
    public static final int DIMEN_317PX_SP = 2131166467; // 0x7f070603
    public static final int DIMEN_318PX = 2131166468; // 0x7f070604
    public static final int DIMEN_318PX_SP = 2131166469; // 0x7f070605
    public static final int DIMEN_319PX = 2131166470; // 0x7f070606
    public static final int DIMEN_319PX_SP = 2131166471; // 0x7f070607
    public static final int DIMEN_31PX = 2131166472; // 0x7f070608
    public static final int DIMEN_31PX_SP = 2131166473; // 0x7f070609
    public static final int DIMEN_320PX = 2131166474; // 0x7f07060a
    public static final int DIMEN_320PX_SP = 2131166475; // 0x7f07060b
    public static final int DIMEN_321PX = 2131166476; // 0x7f07060c
    public static final int DIMEN_321PX_SP = 2131166477; // 0x7f07060d
    public static final int DIMEN_322PX = 2131166478; // 0x7f07060e
    public static final int DIMEN_322PX_SP = 2131166479; // 0x7f07060f
    public static final int DIMEN_323PX = 2131166480; // 0x7f070610
    public static final int DIMEN_323PX_SP = 2131166481; // 0x7f070611
    public static final int DIMEN_324PX = 2131166482; // 0x7f070612
    public static final int DIMEN_324PX_SP = 2131166483; // 0x7f070613
    public static final int DIMEN_325PX = 2131166484; // 0x7f070614
    public static final int DIMEN_325PX_SP = 2131166485; // 0x7f070615
    public static final int DIMEN_326PX = 2131166486; // 0x7f070616
    public static final int DIMEN_326PX_SP = 2131166487; // 0x7f070617
    public static final int DIMEN_327PX = 2131166488; // 0x7f070618
    public static final int DIMEN_327PX_SP = 2131166489; // 0x7f070619
    public static final int DIMEN_328PX = 2131166490; // 0x7f07061a
    public static final int DIMEN_328PX_SP = 2131166491; // 0x7f07061b
    public static final int DIMEN_329PX = 2131166492; // 0x7f07061c
    public static final int DIMEN_329PX_SP = 2131166493; // 0x7f07061d
    public static final int DIMEN_32PX = 2131166494; // 0x7f07061e
    public static final int DIMEN_32PX_SP = 2131166495; // 0x7f07061f
    public static final int DIMEN_330PX = 2131166496; // 0x7f070620
    public static final int DIMEN_330PX_SP = 2131166497; // 0x7f070621
    public static final int DIMEN_331PX = 2131166498; // 0x7f070622
    public static final int DIMEN_331PX_SP = 2131166499; // 0x7f070623
    public static final int DIMEN_332PX = 2131166500; // 0x7f070624
    public static final int DIMEN_332PX_SP = 2131166501; // 0x7f070625
    public static final int DIMEN_333PX = 2131166502; // 0x7f070626
    public static final int DIMEN_333PX_SP = 2131166503; // 0x7f070627
    public static final int DIMEN_334PX = 2131166504; // 0x7f070628
    public static final int DIMEN_334PX_SP = 2131166505; // 0x7f070629
    public static final int DIMEN_335PX = 2131166506; // 0x7f07062a
    public static final int DIMEN_335PX_SP = 2131166507; // 0x7f07062b
    public static final int DIMEN_336PX = 2131166508; // 0x7f07062c
    public static final int DIMEN_336PX_SP = 2131166509; // 0x7f07062d
    public static final int DIMEN_337PX = 2131166510; // 0x7f07062e
    public static final int DIMEN_337PX_SP = 2131166511; // 0x7f07062f
    public static final int DIMEN_338PX = 2131166512; // 0x7f070630
    public static final int DIMEN_338PX_SP = 2131166513; // 0x7f070631
    public static final int DIMEN_339PX = 2131166514; // 0x7f070632
    public static final int DIMEN_339PX_SP = 2131166515; // 0x7f070633
    public static final int DIMEN_33PX = 2131166516; // 0x7f070634
    public static final int DIMEN_33PX_SP = 2131166517; // 0x7f070635
    public static final int DIMEN_340PX = 2131166518; // 0x7f070636
    public static final int DIMEN_340PX_SP = 2131166519; // 0x7f070637
    public static final int DIMEN_341PX = 2131166520; // 0x7f070638
    public static final int DIMEN_341PX_SP = 2131166521; // 0x7f070639
    public static final int DIMEN_342PX = 2131166522; // 0x7f07063a
    public static final int DIMEN_342PX_SP = 2131166523; // 0x7f07063b
    public static final int DIMEN_343PX = 2131166524; // 0x7f07063c
    public static final int DIMEN_343PX_SP = 2131166525; // 0x7f07063d
    public static final int DIMEN_344PX = 2131166526; // 0x7f07063e
    public static final int DIMEN_344PX_SP = 2131166527; // 0x7f07063f
    public static final int DIMEN_345PX = 2131166528; // 0x7f070640
    public static final int DIMEN_345PX_SP = 2131166529; // 0x7f070641
    public static final int DIMEN_346PX = 2131166530; // 0x7f070642
    public static final int DIMEN_346PX_SP = 2131166531; // 0x7f070643
    public static final int DIMEN_347PX = 2131166532; // 0x7f070644
    public static final int DIMEN_347PX_SP = 2131166533; // 0x7f070645
    public static final int DIMEN_348PX = 2131166534; // 0x7f070646
    public static final int DIMEN_348PX_SP = 2131166535; // 0x7f070647
    public static final int DIMEN_349PX = 2131166536; // 0x7f070648
    public static final int DIMEN_349PX_SP = 2131166537; // 0x7f070649
    public static final int DIMEN_34PX = 2131166538; // 0x7f07064a
    public static final int DIMEN_34PX_SP = 2131166539; // 0x7f07064b
    public static final int DIMEN_350PX = 2131166540; // 0x7f07064c
    public static final int DIMEN_350PX_SP = 2131166541; // 0x7f07064d
    public static final int DIMEN_351PX = 2131166542; // 0x7f07064e
    public static final int DIMEN_351PX_SP = 2131166543; // 0x7f07064f
    public static final int DIMEN_352PX = 2131166544; // 0x7f070650
    public static final int DIMEN_352PX_SP = 2131166545; // 0x7f070651
    public static final int DIMEN_353PX = 2131166546; // 0x7f070652
    public static final int DIMEN_353PX_SP = 2131166547; // 0x7f070653
    public static final int DIMEN_354PX = 2131166548; // 0x7f070654
    public static final int DIMEN_354PX_SP = 2131166549; // 0x7f070655
    public static final int DIMEN_355PX = 2131166550; // 0x7f070656
    public static final int DIMEN_355PX_SP = 2131166551; // 0x7f070657
    public static final int DIMEN_356PX = 2131166552; // 0x7f070658
    public static final int DIMEN_356PX_SP = 2131166553; // 0x7f070659
    public static final int DIMEN_357PX = 2131166554; // 0x7f07065a
    public static final int DIMEN_357PX_SP = 2131166555; // 0x7f07065b
    public static final int DIMEN_358PX = 2131166556; // 0x7f07065c
    public static final int DIMEN_358PX_SP = 2131166557; // 0x7f07065d
    public static final int DIMEN_359PX = 2131166558; // 0x7f07065e
    public static final int DIMEN_359PX_SP = 2131166559; // 0x7f07065f
    /**
     * DIMEN_35PX is 2131166560, offset 1376: 1246, plus 110, plus 20.
     */
    public static final int DIMEN_35PX = 2131166560; // 0x7f070660
    public static final int DIMEN_35PX_SP = 2131166561; // 0x7f070661
    public static final int DIMEN_360PX = 2131166562; // 0x7f070662
    public static final int DIMEN_360PX_SP = 2131166563; // 0x7f070663
    public static final int DIMEN_361PX = 2131166564; // 0x7f070664
    public static final int DIMEN_361PX_SP = 2131166565; // 0x7f070665
    public static final int DIMEN_362PX = 2131166566; // 0x7f070666
    public static final int DIMEN_362PX_SP = 2131166567; // 0x7f070667
    public static final int DIMEN_363PX = 2131166568; // 0x7f070668
    public static final int DIMEN_363PX_SP = 2131166569; // 0x7f070669
    public static final int DIMEN_364PX = 2131166570; // 0x7f07066a
    public static final int DIMEN_364PX_SP = 2131166571; // 0x7f07066b
    public static final int DIMEN_365PX = 2131166572; // 0x7f07066c
    public static final int DIMEN_365PX_SP = 2131166573; // 0x7f07066d
    public static final int DIMEN_366PX = 2131166574; // 0x7f07066e
    public static final int DIMEN_366PX_SP = 2131166575; // 0x7f07066f
    public static final int DIMEN_367PX = 2131166576; // 0x7f070670
    public static final int DIMEN_367PX_SP = 2131166577; // 0x7f070671
    public static final int DIMEN_368PX = 2131166578; // 0x7f070672
    public static final int DIMEN_368PX_SP = 2131166579; // 0x7f070673
    public static final int DIMEN_369PX = 2131166580; // 0x7f070674
    public static final int DIMEN_369PX_SP = 2131166581; // 0x7f070675
    public static final int DIMEN_36PX = 2131166582; // 0x7f070676
    public static final int DIMEN_36PX_SP = 2131166583; // 0x7f070677
    public static final int DIMEN_370PX = 2131166584; // 0x7f070678
    public static final int DIMEN_370PX_SP = 2131166585; // 0x7f070679
    public static final int DIMEN_371PX = 2131166586; // 0x7f07067a
    public static final int DIMEN_371PX_SP = 2131166587; // 0x7f07067b
    public static final int DIMEN_372PX = 2131166588; // 0x7f07067c
    public static final int DIMEN_372PX_SP = 2131166589; // 0x7f07067d
    public static final int DIMEN_373PX = 2131166590; // 0x7f07067e
    public static final int DIMEN_373PX_SP = 2131166591; // 0x7f07067f
    public static final int DIMEN_374PX = 2131166592; // 0x7f070680
    public static final int DIMEN_374PX_SP = 2131166593; // 0x7f070681
    public static final int DIMEN_375PX = 2131166594; // 0x7f070682
    public static final int DIMEN_375PX_SP = 2131166595; // 0x7f070683
    public static final int DIMEN_376PX = 2131166596; // 0x7f070684
    public static final int DIMEN_376PX_SP = 2131166597; // 0x7f070685
    public static final int DIMEN_377PX = 2131166598; // 0x7f070686
    public static final int DIMEN_377PX_SP = 2131166599; // 0x7f070687
    public static final int DIMEN_378PX = 2131166600; // 0x7f070688
    public static final int DIMEN_378PX_SP = 2131166601; // 0x7f070689
    public static final int DIMEN_379PX = 2131166602; // 0x7f07068a
    public static final int DIMEN_379PX_SP = 2131166603; // 0x7f07068b
    public static final int DIMEN_37PX = 2131166604; // 0x7f07068c
    public static final int DIMEN_37PX_SP = 2131166605; // 0x7f07068d
    public static final int DIMEN_380PX = 2131166606; // 0x7f07068e
    public static final int DIMEN_380PX_SP = 2131166607; // 0x7f07068f
    public static final int DIMEN_381PX = 2131166608; // 0x7f070690
    public static final int DIMEN_381PX_SP = 2131166609; // 0x7f070691
    public static final int DIMEN_382PX = 2131166610; // 0x7f070692
    public static final int DIMEN_382PX_SP = 2131166611; // 0x7f070693
    public static final int DIMEN_383PX = 2131166612; // 0x7f070694
    public static final int DIMEN_383PX_SP = 2131166613; // 0x7f070695
    public static final int DIMEN_384PX = 2131166614; // 0x7f070696
    public static final int DIMEN_384PX_SP = 2131166615; // 0x7f070697
    public static final int DIMEN_385PX = 2131166616; // 0x7f070698
    public static final int DIMEN_385PX_SP = 2131166617; // 0x7f070699
    public static final int DIMEN_386PX = 2131166618; // 0x7f07069a
    public static final int DIMEN_386PX_SP = 2131166619; // 0x7f07069b
    public static final int DIMEN_387PX = 2131166620; // 0x7f07069c
    public static final int DIMEN_387PX_SP = 2131166621; // 0x7f07069d
    public static final int DIMEN_388PX = 2131166622; // 0x7f07069e
    public static final int DIMEN_388PX_SP = 2131166623; // 0x7f07069f
    public static final int DIMEN_389PX = 2131166624; // 0x7f0706a0
    public static final int DIMEN_389PX_SP = 2131166625; // 0x7f0706a1
    public static final int DIMEN_38PX = 2131166626; // 0x7f0706a2
    public static final int DIMEN_38PX_SP = 2131166627; // 0x7f0706a3
    public static final int DIMEN_390PX = 2131166628; // 0x7f0706a4
    public static final int DIMEN_390PX_SP = 2131166629; // 0x7f0706a5
    public static final int DIMEN_391PX = 2131166630; // 0x7f0706a6
    public static final int DIMEN_391PX_SP = 2131166631; // 0x7f0706a7
    public static final int DIMEN_392PX = 2131166632; // 0x7f0706a8
    public static final int DIMEN_392PX_SP = 2131166633; // 0x7f0706a9
    public static final int DIMEN_393PX = 2131166634; // 0x7f0706aa
    public static final int DIMEN_393PX_SP = 2131166635; // 0x7f0706ab
    public static final int DIMEN_394PX = 2131166636; // 0x7f0706ac
    public static final int DIMEN_394PX_SP = 2131166637; // 0x7f0706ad
    public static final int DIMEN_395PX = 2131166638; // 0x7f0706ae
    public static final int DIMEN_395PX_SP = 2131166639; // 0x7f0706af
    public static final int DIMEN_396PX = 2131166640; // 0x7f0706b0
    public static final int DIMEN_396PX_SP = 2131166641; // 0x7f0706b1
    public static final int DIMEN_397PX = 2131166642; // 0x7f0706b2
    public static final int DIMEN_397PX_SP = 2131166643; // 0x7f0706b3
    public static final int DIMEN_398PX = 2131166644; // 0x7f0706b4
    public static final int DIMEN_398PX_SP = 2131166645; // 0x7f0706b5
    public static final int DIMEN_399PX = 2131166646; // 0x7f0706b6
    public static final int DIMEN_399PX_SP = 2131166647; // 0x7f0706b7
    public static final int DIMEN_39PX = 2131166648; // 0x7f0706b8
    public static final int DIMEN_39PX_SP = 2131166649; // 0x7f0706b9
    /**
     * DIMEN_3PX is 2131166650, offset 1466: 1246 plus 220.
     */
    public static final int DIMEN_3PX = 2131166650; // 0x7f0706ba
    public static final int DIMEN_3PX_SP = 2131166651; // 0x7f0706bb
    /**
     * DIMEN_400PX is 2131166652, offset 1468, which is 1024 plus 444: the start of range 4.
     */
    public static final int DIMEN_400PX = 2131166652; // 0x7f0706bc
    public static final int DIMEN_400PX_SP = 2131166653; // 0x7f0706bd
    public static final int DIMEN_401PX = 2131166654; // 0x7f0706be
    public static final int DIMEN_401PX_SP = 2131166655; // 0x7f0706bf
    public static final int DIMEN_402PX = 2131166656; // 0x7f0706c0
    public static final int DIMEN_402PX_SP = 2131166657; // 0x7f0706c1
    public static final int DIMEN_403PX = 2131166658; // 0x7f0706c2
    /**
     * DIMEN_403PX_SP is 2131166659, offset 1475. The next id, 1476, goes to DIMEN_404PX, the first
     * name in the single declaration below that lists many names separated by commas. That
     * declaration carries the ids through 1853.
     */
    public static final int DIMEN_403PX_SP = 2131166659; // 0x7f0706c3

    // Dimension resource ids, each size with a px and an sp variant.


    public static final int DIMEN_404PX = 2131166660,
            DIMEN_404PX_SP = 2131166661,
            DIMEN_405PX = 2131166662,
            DIMEN_405PX_SP = 2131166663,
            DIMEN_406PX = 2131166664,
            DIMEN_406PX_SP = 2131166665,
            DIMEN_407PX = 2131166666,
            DIMEN_407PX_SP = 2131166667,
            DIMEN_408PX = 2131166668,
            DIMEN_408PX_SP = 2131166669,
            DIMEN_409PX = 2131166670,
            DIMEN_409PX_SP = 2131166671,
            DIMEN_40PX = 2131166672,
            DIMEN_40PX_SP = 2131166673,
            DIMEN_410PX = 2131166674,
            DIMEN_410PX_SP = 2131166675,
            DIMEN_411PX = 2131166676,
            DIMEN_411PX_SP = 2131166677,
            DIMEN_412PX = 2131166678,
            DIMEN_412PX_SP = 2131166679,
            DIMEN_413PX = 2131166680,
            DIMEN_413PX_SP = 2131166681,
            DIMEN_414PX = 2131166682,
            DIMEN_414PX_SP = 2131166683,
            DIMEN_415PX = 2131166684,
            DIMEN_415PX_SP = 2131166685,
            DIMEN_416PX = 2131166686,
            DIMEN_416PX_SP = 2131166687,
            DIMEN_417PX = 2131166688,
            DIMEN_417PX_SP = 2131166689,
            DIMEN_418PX = 2131166690,
            DIMEN_418PX_SP = 2131166691,
            DIMEN_419PX = 2131166692,
            DIMEN_419PX_SP = 2131166693,
            DIMEN_41PX = 2131166694,
            DIMEN_41PX_SP = 2131166695,
            DIMEN_420PX = 2131166696,
            DIMEN_420PX_SP = 2131166697,
            DIMEN_421PX = 2131166698,
            DIMEN_421PX_SP = 2131166699,
            DIMEN_422PX = 2131166700,
            DIMEN_422PX_SP = 2131166701,
            DIMEN_423PX = 2131166702,
            DIMEN_423PX_SP = 2131166703,
            DIMEN_424PX = 2131166704,
            DIMEN_424PX_SP = 2131166705,
            DIMEN_425PX = 2131166706,
            DIMEN_425PX_SP = 2131166707,
            DIMEN_426PX = 2131166708,
            DIMEN_426PX_SP = 2131166709,
            DIMEN_427PX = 2131166710,
            DIMEN_427PX_SP = 2131166711,
            DIMEN_428PX = 2131166712,
            DIMEN_428PX_SP = 2131166713,
            DIMEN_429PX = 2131166714,
            DIMEN_429PX_SP = 2131166715,
            DIMEN_42PX = 2131166716,
            DIMEN_42PX_SP = 2131166717,
            DIMEN_430PX = 2131166718,
            DIMEN_430PX_SP = 2131166719,
            DIMEN_431PX = 2131166720,
            DIMEN_431PX_SP = 2131166721,
            DIMEN_432PX = 2131166722,
            DIMEN_432PX_SP = 2131166723,
            DIMEN_433PX = 2131166724,
            DIMEN_433PX_SP = 2131166725,
            DIMEN_434PX = 2131166726,
            DIMEN_434PX_SP = 2131166727,
            DIMEN_435PX = 2131166728,
            DIMEN_435PX_SP = 2131166729,
            DIMEN_436PX = 2131166730,
            DIMEN_436PX_SP = 2131166731,
            DIMEN_437PX = 2131166732,
            DIMEN_437PX_SP = 2131166733,
            DIMEN_438PX = 2131166734,
            DIMEN_438PX_SP = 2131166735,
            DIMEN_439PX = 2131166736,
            DIMEN_439PX_SP = 2131166737,
            DIMEN_43PX = 2131166738,
            DIMEN_43PX_SP = 2131166739,
            DIMEN_440PX = 2131166740,
            DIMEN_440PX_SP = 2131166741,
            DIMEN_441PX = 2131166742,
            DIMEN_441PX_SP = 2131166743,
            DIMEN_442PX = 2131166744,
            DIMEN_442PX_SP = 2131166745,
            DIMEN_443PX = 2131166746,
            DIMEN_443PX_SP = 2131166747,
            DIMEN_444PX = 2131166748,
            DIMEN_444PX_SP = 2131166749,
            DIMEN_445PX = 2131166750,
            DIMEN_445PX_SP = 2131166751,
            DIMEN_446PX = 2131166752,
            DIMEN_446PX_SP = 2131166753,
            DIMEN_447PX = 2131166754,
            DIMEN_447PX_SP = 2131166755,
            DIMEN_448PX = 2131166756,
            DIMEN_448PX_SP = 2131166757,
            DIMEN_449PX = 2131166758,
            DIMEN_449PX_SP = 2131166759,
            DIMEN_44PX = 2131166760,
            DIMEN_44PX_SP = 2131166761,
            DIMEN_450PX = 2131166762,
            DIMEN_450PX_SP = 2131166763,
            DIMEN_451PX = 2131166764,
            DIMEN_451PX_SP = 2131166765,
            DIMEN_452PX = 2131166766,
            DIMEN_452PX_SP = 2131166767,
            DIMEN_453PX = 2131166768,
            DIMEN_453PX_SP = 2131166769,
            DIMEN_454PX = 2131166770,
            DIMEN_454PX_SP = 2131166771,
            DIMEN_455PX = 2131166772,
            DIMEN_455PX_SP = 2131166773,
            DIMEN_456PX = 2131166774,
            DIMEN_456PX_SP = 2131166775,
            DIMEN_457PX = 2131166776,
            DIMEN_457PX_SP = 2131166777,
            DIMEN_458PX = 2131166778,
            DIMEN_458PX_SP = 2131166779,
            DIMEN_459PX = 2131166780,
            DIMEN_459PX_SP = 2131166781,
            DIMEN_45PX = 2131166782,
            DIMEN_45PX_SP = 2131166783,
            DIMEN_460PX = 2131166784,
            DIMEN_460PX_SP = 2131166785,
            DIMEN_461PX = 2131166786,
            DIMEN_461PX_SP = 2131166787,
            DIMEN_462PX = 2131166788,
            DIMEN_462PX_SP = 2131166789,
            DIMEN_463PX = 2131166790,
            DIMEN_463PX_SP = 2131166791,
            DIMEN_464PX = 2131166792,
            DIMEN_464PX_SP = 2131166793,
            DIMEN_465PX = 2131166794,
            DIMEN_465PX_SP = 2131166795,
            DIMEN_466PX = 2131166796,
            DIMEN_466PX_SP = 2131166797,
            DIMEN_467PX = 2131166798,
            DIMEN_467PX_SP = 2131166799,
            DIMEN_468PX = 2131166800,
            DIMEN_468PX_SP = 2131166801,
            DIMEN_469PX = 2131166802,
            DIMEN_469PX_SP = 2131166803,
            DIMEN_46PX = 2131166804,
            DIMEN_46PX_SP = 2131166805,
            DIMEN_470PX = 2131166806,
            DIMEN_470PX_SP = 2131166807,
            DIMEN_471PX = 2131166808,
            DIMEN_471PX_SP = 2131166809,
            DIMEN_472PX = 2131166810,
            DIMEN_472PX_SP = 2131166811,
            DIMEN_473PX = 2131166812,
            DIMEN_473PX_SP = 2131166813,
            DIMEN_474PX = 2131166814,
            DIMEN_474PX_SP = 2131166815,
            DIMEN_475PX = 2131166816,
            DIMEN_475PX_SP = 2131166817,
            DIMEN_476PX = 2131166818,
            DIMEN_476PX_SP = 2131166819,
            DIMEN_477PX = 2131166820,
            DIMEN_477PX_SP = 2131166821,
            DIMEN_478PX = 2131166822,
            DIMEN_478PX_SP = 2131166823,
            DIMEN_479PX = 2131166824,
            DIMEN_479PX_SP = 2131166825,
            DIMEN_47PX = 2131166826,
            DIMEN_47PX_SP = 2131166827,
            DIMEN_480PX = 2131166828,
            DIMEN_480PX_SP = 2131166829,
            DIMEN_481PX = 2131166830,
            DIMEN_481PX_SP = 2131166831,
            DIMEN_482PX = 2131166832,
            DIMEN_482PX_SP = 2131166833,
            DIMEN_483PX = 2131166834,
            DIMEN_483PX_SP = 2131166835,
            DIMEN_484PX = 2131166836,
            DIMEN_484PX_SP = 2131166837,
            DIMEN_485PX = 2131166838,
            DIMEN_485PX_SP = 2131166839,
            DIMEN_486PX = 2131166840,
            DIMEN_486PX_SP = 2131166841,
            DIMEN_487PX = 2131166842,
            DIMEN_487PX_SP = 2131166843,
            DIMEN_488PX = 2131166844,
            DIMEN_488PX_SP = 2131166845,
            DIMEN_489PX = 2131166846,
            DIMEN_489PX_SP = 2131166847,
            DIMEN_48PX = 2131166848,
            DIMEN_48PX_SP = 2131166849,
            DIMEN_490PX = 2131166850,
            DIMEN_490PX_SP = 2131166851,
            DIMEN_491PX = 2131166852,
            DIMEN_491PX_SP = 2131166853,
            DIMEN_492PX = 2131166854,
            DIMEN_492PX_SP = 2131166855,
            DIMEN_493PX = 2131166856,
            DIMEN_493PX_SP = 2131166857,
            DIMEN_494PX = 2131166858,
            DIMEN_494PX_SP = 2131166859,
            DIMEN_495PX = 2131166860,
            DIMEN_495PX_SP = 2131166861,
            DIMEN_496PX = 2131166862,
            DIMEN_496PX_SP = 2131166863,
            DIMEN_497PX = 2131166864,
            DIMEN_497PX_SP = 2131166865,
            DIMEN_498PX = 2131166866,
            DIMEN_498PX_SP = 2131166867,
            DIMEN_499PX = 2131166868,
            DIMEN_499PX_SP = 2131166869,
            DIMEN_49PX = 2131166870,
            DIMEN_49PX_SP = 2131166871,
            DIMEN_4PX = 2131166872,
            DIMEN_4PX_SP = 2131166873,
            DIMEN_500PX_SP = 2131166875,
            DIMEN_501PX = 2131166876,
            DIMEN_501PX_SP = 2131166877,
            DIMEN_502PX = 2131166878,
            DIMEN_502PX_SP = 2131166879,
            DIMEN_503PX = 2131166880,
            DIMEN_503PX_SP = 2131166881,
            DIMEN_504PX = 2131166882,
            DIMEN_504PX_SP = 2131166883,
            DIMEN_505PX = 2131166884,
            DIMEN_505PX_SP = 2131166885,
            DIMEN_506PX = 2131166886,
            DIMEN_506PX_SP = 2131166887,
            DIMEN_507PX = 2131166888,
            DIMEN_507PX_SP = 2131166889,
            DIMEN_508PX = 2131166890,
            DIMEN_508PX_SP = 2131166891,
            DIMEN_509PX = 2131166892,
            DIMEN_509PX_SP = 2131166893,
            DIMEN_50PX = 2131166894,
            DIMEN_50PX_SP = 2131166895,
            DIMEN_510PX = 2131166896,
            DIMEN_510PX_SP = 2131166897,
            DIMEN_511PX = 2131166898,
            DIMEN_511PX_SP = 2131166899,
            DIMEN_512PX = 2131166900,
            DIMEN_512PX_SP = 2131166901,
            DIMEN_513PX = 2131166902,
            DIMEN_513PX_SP = 2131166903,
            DIMEN_514PX = 2131166904,
            DIMEN_514PX_SP = 2131166905,
            DIMEN_515PX = 2131166906,
            DIMEN_515PX_SP = 2131166907,
            DIMEN_516PX = 2131166908,
            DIMEN_516PX_SP = 2131166909,
            DIMEN_517PX = 2131166910,
            DIMEN_517PX_SP = 2131166911,
            DIMEN_518PX = 2131166912,
            DIMEN_518PX_SP = 2131166913,
            DIMEN_519PX = 2131166914,
            DIMEN_519PX_SP = 2131166915,
            DIMEN_51PX = 2131166916,
            DIMEN_51PX_SP = 2131166917,
            DIMEN_520PX = 2131166918,
            DIMEN_520PX_SP = 2131166919,
            DIMEN_521PX = 2131166920,
            DIMEN_521PX_SP = 2131166921,
            DIMEN_522PX = 2131166922,
            DIMEN_522PX_SP = 2131166923,
            DIMEN_523PX = 2131166924,
            DIMEN_523PX_SP = 2131166925,
            DIMEN_524PX = 2131166926,
            DIMEN_524PX_SP = 2131166927,
            DIMEN_525PX = 2131166928,
            DIMEN_525PX_SP = 2131166929,
            DIMEN_526PX = 2131166930,
            DIMEN_526PX_SP = 2131166931,
            DIMEN_527PX = 2131166932,
            DIMEN_527PX_SP = 2131166933,
            DIMEN_528PX = 2131166934,
            DIMEN_528PX_SP = 2131166935,
            DIMEN_529PX = 2131166936,
            DIMEN_529PX_SP = 2131166937,
            DIMEN_52PX = 2131166938,
            DIMEN_52PX_SP = 2131166939,
            DIMEN_530PX = 2131166940,
            DIMEN_530PX_SP = 2131166941,
            DIMEN_531PX = 2131166942,
            DIMEN_531PX_SP = 2131166943,
            DIMEN_532PX = 2131166944,
            DIMEN_532PX_SP = 2131166945,
            DIMEN_533PX = 2131166946,
            DIMEN_533PX_SP = 2131166947,
            DIMEN_534PX = 2131166948,
            DIMEN_534PX_SP = 2131166949,
            DIMEN_535PX = 2131166950,
            DIMEN_535PX_SP = 2131166951,
            DIMEN_536PX = 2131166952,
            DIMEN_536PX_SP = 2131166953,
            DIMEN_537PX = 2131166954,
            DIMEN_537PX_SP = 2131166955,
            DIMEN_538PX = 2131166956,
            DIMEN_538PX_SP = 2131166957,
            DIMEN_539PX = 2131166958,
            DIMEN_539PX_SP = 2131166959,
            DIMEN_53PX = 2131166960,
            DIMEN_53PX_SP = 2131166961,
            DIMEN_540PX = 2131166962,
            DIMEN_540PX_SP = 2131166963,
            DIMEN_541PX = 2131166964,
            DIMEN_541PX_SP = 2131166965,
            DIMEN_542PX = 2131166966,
            DIMEN_542PX_SP = 2131166967,
            DIMEN_543PX = 2131166968,
            DIMEN_543PX_SP = 2131166969,
            DIMEN_544PX = 2131166970,
            DIMEN_544PX_SP = 2131166971,
            DIMEN_545PX = 2131166972,
            DIMEN_545PX_SP = 2131166973,
            DIMEN_546PX = 2131166974,
            DIMEN_546PX_SP = 2131166975,
            DIMEN_547PX = 2131166976,
            DIMEN_547PX_SP = 2131166977,
            DIMEN_548PX = 2131166978,
            DIMEN_548PX_SP = 2131166979,
            DIMEN_549PX = 2131166980,
            DIMEN_549PX_SP = 2131166981,
            DIMEN_54PX = 2131166982,
            DIMEN_54PX_SP = 2131166983,
            DIMEN_550PX = 2131166984,
            DIMEN_550PX_SP = 2131166985,
            DIMEN_551PX = 2131166986,
            DIMEN_551PX_SP = 2131166987,
            DIMEN_552PX = 2131166988,
            DIMEN_552PX_SP = 2131166989,
            DIMEN_553PX = 2131166990,
            DIMEN_553PX_SP = 2131166991,
            DIMEN_554PX = 2131166992,
            DIMEN_554PX_SP = 2131166993,
            DIMEN_555PX = 2131166994,
            DIMEN_555PX_SP = 2131166995,
            DIMEN_556PX = 2131166996,
            DIMEN_556PX_SP = 2131166997,
            DIMEN_557PX = 2131166998,
            DIMEN_557PX_SP = 2131166999,
            DIMEN_558PX = 2131167000,
            DIMEN_558PX_SP = 2131167001,
            DIMEN_559PX = 2131167002,
            DIMEN_559PX_SP = 2131167003,
            DIMEN_55PX = 2131167004,
            DIMEN_55PX_SP = 2131167005,
            DIMEN_560PX = 2131167006,
            DIMEN_560PX_SP = 2131167007,
            DIMEN_561PX = 2131167008,
            DIMEN_561PX_SP = 2131167009,
            DIMEN_562PX = 2131167010,
            DIMEN_562PX_SP = 2131167011,
            DIMEN_563PX = 2131167012,
            DIMEN_563PX_SP = 2131167013,
            DIMEN_564PX = 2131167014,
            DIMEN_564PX_SP = 2131167015,
            DIMEN_565PX = 2131167016,
            DIMEN_565PX_SP = 2131167017,
            DIMEN_566PX = 2131167018,
            DIMEN_566PX_SP = 2131167019,
            DIMEN_567PX = 2131167020,
            DIMEN_567PX_SP = 2131167021,
            DIMEN_568PX = 2131167022,
            DIMEN_568PX_SP = 2131167023,
            DIMEN_569PX = 2131167024,
            DIMEN_569PX_SP = 2131167025,
            DIMEN_56PX = 2131167026,
            DIMEN_56PX_SP = 2131167027,
            DIMEN_570PX = 2131167028,
            DIMEN_570PX_SP = 2131167029,
            DIMEN_571PX = 2131167030,
            DIMEN_571PX_SP = 2131167031,
            DIMEN_572PX = 2131167032,
            DIMEN_572PX_SP = 2131167033,
            DIMEN_573PX = 2131167034,
            DIMEN_573PX_SP = 2131167035,
            DIMEN_574PX = 2131167036,
            DIMEN_574PX_SP = 2131167037;


    // Integer resource ids for dimension values, each with a matching _SP variant.

    public static final int DIMEN_575PX = 2131167038;
    /**
     * DIMEN_575PX_SP is 2131167039, offset 1855. In the comma-separated declaration above,
     * DIMEN_4PX_SP holds 1689 and DIMEN_500PX_SP holds 1691. The 1690 between them is
     * DIMEN_500PX's, set in the static block.
     */
    public static final int DIMEN_575PX_SP = 2131167039;
    public static final int DIMEN_576PX = 2131167040;
    public static final int DIMEN_576PX_SP = 2131167041;
    public static final int DIMEN_577PX = 2131167042;
    public static final int DIMEN_577PX_SP = 2131167043;
    public static final int DIMEN_578PX = 2131167044;
    public static final int DIMEN_578PX_SP = 2131167045;
    public static final int DIMEN_579PX = 2131167046;
    public static final int DIMEN_579PX_SP = 2131167047;
    /**
     * DIMEN_57PX is 2131167048, offset 1864. Range 5 starts at 1690, and 1690 plus 154 plus 20
     * gives 1864.
     */
    public static final int DIMEN_57PX = 2131167048;
    public static final int DIMEN_57PX_SP = 2131167049;
    public static final int DIMEN_580PX = 2131167050;
    public static final int DIMEN_580PX_SP = 2131167051;
    public static final int DIMEN_581PX = 2131167052;
    public static final int DIMEN_581PX_SP = 2131167053;
    public static final int DIMEN_582PX = 2131167054;
    public static final int DIMEN_582PX_SP = 2131167055;
    public static final int DIMEN_583PX = 2131167056;
    public static final int DIMEN_583PX_SP = 2131167057;
    public static final int DIMEN_584PX = 2131167058;
    public static final int DIMEN_584PX_SP = 2131167059;
    public static final int DIMEN_585PX = 2131167060;
    public static final int DIMEN_585PX_SP = 2131167061;
    public static final int DIMEN_586PX = 2131167062;
    public static final int DIMEN_586PX_SP = 2131167063;
    public static final int DIMEN_587PX = 2131167064;
    public static final int DIMEN_587PX_SP = 2131167065;
    public static final int DIMEN_588PX = 2131167066;
    public static final int DIMEN_588PX_SP = 2131167067;
    public static final int DIMEN_589PX = 2131167068;
    public static final int DIMEN_589PX_SP = 2131167069;
    public static final int DIMEN_58PX = 2131167070;
    public static final int DIMEN_58PX_SP = 2131167071;
    public static final int DIMEN_590PX = 2131167072;
    public static final int DIMEN_590PX_SP = 2131167073;
    public static final int DIMEN_591PX = 2131167074;
    public static final int DIMEN_591PX_SP = 2131167075;
    public static final int DIMEN_592PX = 2131167076;
    public static final int DIMEN_592PX_SP = 2131167077;
    public static final int DIMEN_593PX = 2131167078;
    public static final int DIMEN_593PX_SP = 2131167079;
    public static final int DIMEN_594PX = 2131167080;
    public static final int DIMEN_594PX_SP = 2131167081;
    public static final int DIMEN_595PX = 2131167082;
    public static final int DIMEN_595PX_SP = 2131167083;
    public static final int DIMEN_596PX = 2131167084;
    public static final int DIMEN_596PX_SP = 2131167085;
    public static final int DIMEN_597PX = 2131167086;
    public static final int DIMEN_597PX_SP = 2131167087;
    public static final int DIMEN_598PX = 2131167088;
    public static final int DIMEN_598PX_SP = 2131167089;
    public static final int DIMEN_599PX = 2131167090;
    public static final int DIMEN_599PX_SP = 2131167091;
    public static final int DIMEN_59PX = 2131167092;
    public static final int DIMEN_59PX_SP = 2131167093;
    /**
     * DIMEN_5PX is 2131167094, offset 1910: 1690 plus 220.
     */
    public static final int DIMEN_5PX = 2131167094;
    public static final int DIMEN_5PX_SP = 2131167095;
    /**
     * DIMEN_600PX is 2131167096, offset 1912, which is 1024 plus 888: the start of range 6.
     */
    public static final int DIMEN_600PX = 2131167096;
    public static final int DIMEN_600PX_SP = 2131167097;
    public static final int DIMEN_601PX = 2131167098;
    public static final int DIMEN_601PX_SP = 2131167099;
    public static final int DIMEN_602PX = 2131167100;
    public static final int DIMEN_602PX_SP = 2131167101;
    public static final int DIMEN_603PX = 2131167102;
    public static final int DIMEN_603PX_SP = 2131167103;
    public static final int DIMEN_604PX = 2131167104;
    public static final int DIMEN_604PX_SP = 2131167105;
    public static final int DIMEN_605PX = 2131167106;
    public static final int DIMEN_605PX_SP = 2131167107;
    public static final int DIMEN_606PX = 2131167108;
    public static final int DIMEN_606PX_SP = 2131167109;
    public static final int DIMEN_607PX = 2131167110;
    public static final int DIMEN_607PX_SP = 2131167111;
    public static final int DIMEN_608PX = 2131167112;
    public static final int DIMEN_608PX_SP = 2131167113;
    public static final int DIMEN_609PX = 2131167114;
    public static final int DIMEN_609PX_SP = 2131167115;
    /**
     * DIMEN_60PX is 2131167116, offset 1932: 1912 plus 20.
     */
    public static final int DIMEN_60PX = 2131167116;
    public static final int DIMEN_60PX_SP = 2131167117;
    public static final int DIMEN_610PX = 2131167118;
    public static final int DIMEN_610PX_SP = 2131167119;
    public static final int DIMEN_611PX = 2131167120;
    public static final int DIMEN_611PX_SP = 2131167121;
    public static final int DIMEN_612PX = 2131167122;
    public static final int DIMEN_612PX_SP = 2131167123;
    public static final int DIMEN_613PX = 2131167124;
    public static final int DIMEN_613PX_SP = 2131167125;
    public static final int DIMEN_614PX = 2131167126;
    public static final int DIMEN_614PX_SP = 2131167127;
    public static final int DIMEN_615PX = 2131167128;
    public static final int DIMEN_615PX_SP = 2131167129;
    public static final int DIMEN_616PX = 2131167130;
    public static final int DIMEN_616PX_SP = 2131167131;
    public static final int DIMEN_617PX = 2131167132;
    public static final int DIMEN_617PX_SP = 2131167133;
    public static final int DIMEN_618PX = 2131167134;
    public static final int DIMEN_618PX_SP = 2131167135;
    public static final int DIMEN_619PX = 2131167136;
    public static final int DIMEN_619PX_SP = 2131167137;
    public static final int DIMEN_61PX = 2131167138;
    public static final int DIMEN_61PX_SP = 2131167139;
    public static final int DIMEN_620PX = 2131167140;
    public static final int DIMEN_620PX_SP = 2131167141;
    public static final int DIMEN_621PX = 2131167142;
    public static final int DIMEN_621PX_SP = 2131167143;
    public static final int DIMEN_622PX = 2131167144;
    public static final int DIMEN_622PX_SP = 2131167145;
    public static final int DIMEN_623PX = 2131167146;
    public static final int DIMEN_623PX_SP = 2131167147;
    public static final int DIMEN_624PX = 2131167148;
    public static final int DIMEN_624PX_SP = 2131167149;
    public static final int DIMEN_625PX = 2131167150;
    public static final int DIMEN_625PX_SP = 2131167151;
    public static final int DIMEN_626PX = 2131167152;
    public static final int DIMEN_626PX_SP = 2131167153;
    public static final int DIMEN_627PX = 2131167154;
    public static final int DIMEN_627PX_SP = 2131167155;
    public static final int DIMEN_628PX = 2131167156;
    public static final int DIMEN_628PX_SP = 2131167157;
    public static final int DIMEN_629PX = 2131167158;
    public static final int DIMEN_629PX_SP = 2131167159;
    public static final int DIMEN_62PX = 2131167160;
    public static final int DIMEN_62PX_SP = 2131167161;
    public static final int DIMEN_630PX = 2131167162;
    public static final int DIMEN_630PX_SP = 2131167163;
    public static final int DIMEN_631PX = 2131167164;
    public static final int DIMEN_631PX_SP = 2131167165;
    public static final int DIMEN_632PX = 2131167166;
    public static final int DIMEN_632PX_SP = 2131167167;
    public static final int DIMEN_633PX = 2131167168;
    public static final int DIMEN_633PX_SP = 2131167169;
    public static final int DIMEN_634PX = 2131167170;
    public static final int DIMEN_634PX_SP = 2131167171;
    public static final int DIMEN_635PX = 2131167172;
    public static final int DIMEN_635PX_SP = 2131167173;
    public static final int DIMEN_636PX = 2131167174;
    public static final int DIMEN_636PX_SP = 2131167175;
    public static final int DIMEN_637PX = 2131167176;
    public static final int DIMEN_637PX_SP = 2131167177;
    public static final int DIMEN_638PX = 2131167178;
    public static final int DIMEN_638PX_SP = 2131167179;
    public static final int DIMEN_639PX = 2131167180;
    public static final int DIMEN_639PX_SP = 2131167181;
    public static final int DIMEN_63PX = 2131167182;
    public static final int DIMEN_63PX_SP = 2131167183;
    public static final int DIMEN_640PX = 2131167184;
    public static final int DIMEN_640PX_SP = 2131167185;
    public static final int DIMEN_641PX = 2131167186;
    public static final int DIMEN_641PX_SP = 2131167187;
    public static final int DIMEN_642PX = 2131167188;
    public static final int DIMEN_642PX_SP = 2131167189;
    public static final int DIMEN_643PX = 2131167190;
    public static final int DIMEN_643PX_SP = 2131167191;
    public static final int DIMEN_644PX = 2131167192;
    public static final int DIMEN_644PX_SP = 2131167193;
    public static final int DIMEN_645PX = 2131167194;
    public static final int DIMEN_645PX_SP = 2131167195;
    public static final int DIMEN_646PX = 2131167196;
    public static final int DIMEN_646PX_SP = 2131167197;
    public static final int DIMEN_647PX = 2131167198;
    public static final int DIMEN_647PX_SP = 2131167199;
    public static final int DIMEN_648PX = 2131167200;
    public static final int DIMEN_648PX_SP = 2131167201;
    public static final int DIMEN_649PX = 2131167202;
    public static final int DIMEN_649PX_SP = 2131167203;
    /**
     * DIMEN_64PX is 2131167204, offset 2020: 1912, plus 88, plus 20.
     */
    public static final int DIMEN_64PX = 2131167204;
    public static final int DIMEN_64PX_SP = 2131167205;
    public static final int DIMEN_650PX = 2131167206;
    public static final int DIMEN_650PX_SP = 2131167207;
    public static final int DIMEN_651PX = 2131167208;
    public static final int DIMEN_651PX_SP = 2131167209;
    public static final int DIMEN_652PX = 2131167210;
    public static final int DIMEN_652PX_SP = 2131167211;
    public static final int DIMEN_653PX = 2131167212;
    public static final int DIMEN_653PX_SP = 2131167213;
    public static final int DIMEN_654PX = 2131167214;
    public static final int DIMEN_654PX_SP = 2131167215;
    public static final int DIMEN_655PX = 2131167216;
    public static final int DIMEN_655PX_SP = 2131167217;
    public static final int DIMEN_656PX = 2131167218;
    public static final int DIMEN_656PX_SP = 2131167219;
    public static final int DIMEN_657PX = 2131167220;
    public static final int DIMEN_657PX_SP = 2131167221;
    public static final int DIMEN_658PX = 2131167222;
    public static final int DIMEN_658PX_SP = 2131167223;
    public static final int DIMEN_659PX = 2131167224;
    public static final int DIMEN_659PX_SP = 2131167225;
    public static final int DIMEN_65PX = 2131167226;
    public static final int DIMEN_65PX_SP = 2131167227;
    public static final int DIMEN_660PX = 2131167228;
    public static final int DIMEN_660PX_SP = 2131167229;
    public static final int DIMEN_661PX = 2131167230;
    public static final int DIMEN_661PX_SP = 2131167231;
    public static final int DIMEN_662PX = 2131167232;
    public static final int DIMEN_662PX_SP = 2131167233;
    public static final int DIMEN_663PX = 2131167234;
    public static final int DIMEN_663PX_SP = 2131167235;
    public static final int DIMEN_664PX = 2131167236;
    public static final int DIMEN_664PX_SP = 2131167237;
    public static final int DIMEN_665PX = 2131167238;
    public static final int DIMEN_665PX_SP = 2131167239;
    public static final int DIMEN_666PX = 2131167240;
    public static final int DIMEN_666PX_SP = 2131167241;
    public static final int DIMEN_667PX = 2131167242;
    public static final int DIMEN_667PX_SP = 2131167243;
    public static final int DIMEN_668PX = 2131167244;
    public static final int DIMEN_668PX_SP = 2131167245;
    public static final int DIMEN_669PX = 2131167246;
    public static final int DIMEN_669PX_SP = 2131167247;
    public static final int DIMEN_66PX = 2131167248;
    public static final int DIMEN_66PX_SP = 2131167249;
    public static final int DIMEN_670PX = 2131167250;
    public static final int DIMEN_670PX_SP = 2131167251;
    public static final int DIMEN_671PX = 2131167252;
    public static final int DIMEN_671PX_SP = 2131167253;
    public static final int DIMEN_672PX = 2131167254;
    public static final int DIMEN_672PX_SP = 2131167255;
    public static final int DIMEN_673PX = 2131167256;
    public static final int DIMEN_673PX_SP = 2131167257;
    public static final int DIMEN_674PX = 2131167258;
    public static final int DIMEN_674PX_SP = 2131167259;
    public static final int DIMEN_675PX = 2131167260;
    public static final int DIMEN_675PX_SP = 2131167261;
    public static final int DIMEN_676PX = 2131167262;
    public static final int DIMEN_676PX_SP = 2131167263;
    public static final int DIMEN_677PX = 2131167264;
    public static final int DIMEN_677PX_SP = 2131167265;
    public static final int DIMEN_678PX = 2131167266;
    public static final int DIMEN_678PX_SP = 2131167267;
    public static final int DIMEN_679PX = 2131167268;
    public static final int DIMEN_679PX_SP = 2131167269;
    public static final int DIMEN_67PX = 2131167270;
    public static final int DIMEN_67PX_SP = 2131167271;
    public static final int DIMEN_680PX = 2131167272;
    public static final int DIMEN_680PX_SP = 2131167273;
    public static final int DIMEN_681PX = 2131167274;
    public static final int DIMEN_681PX_SP = 2131167275;
    public static final int DIMEN_682PX = 2131167276;
    public static final int DIMEN_682PX_SP = 2131167277;
    public static final int DIMEN_683PX = 2131167278;
    public static final int DIMEN_683PX_SP = 2131167279;
    public static final int DIMEN_684PX = 2131167280;
    public static final int DIMEN_684PX_SP = 2131167281;
    public static final int DIMEN_685PX = 2131167282;
    public static final int DIMEN_685PX_SP = 2131167283;
    public static final int DIMEN_686PX = 2131167284;
    public static final int DIMEN_686PX_SP = 2131167285;
    public static final int DIMEN_687PX = 2131167286;
    public static final int DIMEN_687PX_SP = 2131167287;
    public static final int DIMEN_688PX = 2131167288;
    public static final int DIMEN_688PX_SP = 2131167289;
    public static final int DIMEN_689PX = 2131167290;
    public static final int DIMEN_689PX_SP = 2131167291;
    public static final int DIMEN_68PX = 2131167292;
    public static final int DIMEN_68PX_SP = 2131167293;
    public static final int DIMEN_690PX = 2131167294;
    public static final int DIMEN_690PX_SP = 2131167295;
    public static final int DIMEN_691PX = 2131167296;
    public static final int DIMEN_691PX_SP = 2131167297;
    public static final int DIMEN_692PX = 2131167298;
    public static final int DIMEN_692PX_SP = 2131167299;
    public static final int DIMEN_693PX = 2131167300;
    public static final int DIMEN_693PX_SP = 2131167301;
    public static final int DIMEN_694PX = 2131167302;
    public static final int DIMEN_694PX_SP = 2131167303;
    public static final int DIMEN_695PX = 2131167304;
    public static final int DIMEN_695PX_SP = 2131167305;
    public static final int DIMEN_696PX = 2131167306;
    public static final int DIMEN_696PX_SP = 2131167307;
    public static final int DIMEN_697PX = 2131167308;
    public static final int DIMEN_697PX_SP = 2131167309;
    public static final int DIMEN_698PX = 2131167310;
    public static final int DIMEN_698PX_SP = 2131167311;
    public static final int DIMEN_699PX = 2131167312;
    public static final int DIMEN_699PX_SP = 2131167313;
    public static final int DIMEN_69PX = 2131167314;
    public static final int DIMEN_69PX_SP = 2131167315;
    /**
     * DIMEN_6PX is 2131167316, offset 2132: 1912 plus 220.
     */
    public static final int DIMEN_6PX = 2131167316;
    public static final int DIMEN_6PX_SP = 2131167317;
    /**
     * DIMEN_700PX is 2131167318, offset 2134, the start of range 7.
     */
    public static final int DIMEN_700PX = 2131167318;
    public static final int DIMEN_700PX_SP = 2131167319;
    public static final int DIMEN_701PX = 2131167320;
    public static final int DIMEN_701PX_SP = 2131167321;
    public static final int DIMEN_702PX = 2131167322;
    public static final int DIMEN_702PX_SP = 2131167323;
    public static final int DIMEN_703PX = 2131167324;
    public static final int DIMEN_703PX_SP = 2131167325;
    public static final int DIMEN_704PX = 2131167326;
    public static final int DIMEN_704PX_SP = 2131167327;
    public static final int DIMEN_705PX = 2131167328;
    public static final int DIMEN_705PX_SP = 2131167329;
    public static final int DIMEN_706PX = 2131167330;
    public static final int DIMEN_706PX_SP = 2131167331;
    public static final int DIMEN_707PX = 2131167332;
    public static final int DIMEN_707PX_SP = 2131167333;
    public static final int DIMEN_708PX = 2131167334;
    public static final int DIMEN_708PX_SP = 2131167335;
    public static final int DIMEN_709PX = 2131167336;
    public static final int DIMEN_709PX_SP = 2131167337;
    /**
     * DIMEN_70PX is 2131167338, offset 2154: 2134 plus 20.
     */
    public static final int DIMEN_70PX = 2131167338;
    public static final int DIMEN_70PX_SP = 2131167339;
    public static final int DIMEN_710PX = 2131167340;
    public static final int DIMEN_710PX_SP = 2131167341;
    public static final int DIMEN_711PX = 2131167342;
    public static final int DIMEN_711PX_SP = 2131167343;
    public static final int DIMEN_712PX = 2131167344;
    public static final int DIMEN_712PX_SP = 2131167345;
    public static final int DIMEN_713PX = 2131167346;
    public static final int DIMEN_713PX_SP = 2131167347;
    public static final int DIMEN_714PX = 2131167348;
    public static final int DIMEN_714PX_SP = 2131167349;
    public static final int DIMEN_715PX = 2131167350;
    public static final int DIMEN_715PX_SP = 2131167351;
    public static final int DIMEN_716PX = 2131167352;
    public static final int DIMEN_716PX_SP = 2131167353;
    public static final int DIMEN_717PX = 2131167354;
    public static final int DIMEN_717PX_SP = 2131167355;
    public static final int DIMEN_718PX = 2131167356;
    public static final int DIMEN_718PX_SP = 2131167357;
    public static final int DIMEN_719PX = 2131167358;
    public static final int DIMEN_719PX_SP = 2131167359;
    public static final int DIMEN_71PX = 2131167360;
    public static final int DIMEN_71PX_SP = 2131167361;
    public static final int DIMEN_720PX = 2131167362;
    public static final int DIMEN_720PX_SP = 2131167363;
    public static final int DIMEN_721PX = 2131167364;
    public static final int DIMEN_721PX_SP = 2131167365;
    public static final int DIMEN_722PX = 2131167366;
    public static final int DIMEN_722PX_SP = 2131167367;
    public static final int DIMEN_723PX = 2131167368;
    public static final int DIMEN_723PX_SP = 2131167369;
    public static final int DIMEN_724PX = 2131167370;
    public static final int DIMEN_724PX_SP = 2131167371;
    public static final int DIMEN_725PX = 2131167372;
    public static final int DIMEN_725PX_SP = 2131167373;
    public static final int DIMEN_726PX = 2131167374;
    public static final int DIMEN_726PX_SP = 2131167375;
    public static final int DIMEN_727PX = 2131167376;
    public static final int DIMEN_727PX_SP = 2131167377;
    public static final int DIMEN_728PX = 2131167378;
    public static final int DIMEN_728PX_SP = 2131167379;
    public static final int DIMEN_729PX = 2131167380;
    public static final int DIMEN_729PX_SP = 2131167381;
    public static final int DIMEN_72PX = 2131167382;
    public static final int DIMEN_72PX_SP = 2131167383;
    public static final int DIMEN_730PX = 2131167384;
    public static final int DIMEN_730PX_SP = 2131167385;
    public static final int DIMEN_731PX = 2131167386;
    public static final int DIMEN_731PX_SP = 2131167387;
    public static final int DIMEN_732PX = 2131167388;
    public static final int DIMEN_732PX_SP = 2131167389;
    public static final int DIMEN_733PX = 2131167390;
    public static final int DIMEN_733PX_SP = 2131167391;
    public static final int DIMEN_734PX = 2131167392;
    public static final int DIMEN_734PX_SP = 2131167393;
    public static final int DIMEN_735PX = 2131167394;
    public static final int DIMEN_735PX_SP = 2131167395;
    public static final int DIMEN_736PX = 2131167396;
    public static final int DIMEN_736PX_SP = 2131167397;
    public static final int DIMEN_737PX = 2131167398;
    public static final int DIMEN_737PX_SP = 2131167399;
    public static final int DIMEN_738PX = 2131167400;
    public static final int DIMEN_738PX_SP = 2131167401;
    public static final int DIMEN_739PX = 2131167402;
    public static final int DIMEN_739PX_SP = 2131167403;
    public static final int DIMEN_73PX = 2131167404;
    public static final int DIMEN_73PX_SP = 2131167405;
    public static final int DIMEN_740PX = 2131167406;
    public static final int DIMEN_740PX_SP = 2131167407;
    public static final int DIMEN_741PX = 2131167408;
    public static final int DIMEN_741PX_SP = 2131167409;
    public static final int DIMEN_742PX = 2131167410;
    public static final int DIMEN_742PX_SP = 2131167411;
    public static final int DIMEN_743PX = 2131167412;
    public static final int DIMEN_743PX_SP = 2131167413;
    /**
     * DIMEN_744PX is 2131167414, offset 2230: 2134, plus 88, plus 8. Its _SP twin, at 2231, starts
     * the next group of declarations.
     */
    public static final int DIMEN_744PX = 2131167414;

    // Dimension resource ID constants.

	public static final int DIMEN_744PX_SP = 2131167415;
	/**
	 * DIMEN_745PX is 2131167416, offset 2232. Tab indentation here has no effect on the
	 * declarations.
	 */
	public static final int DIMEN_745PX = 2131167416;
	public static final int DIMEN_745PX_SP = 2131167417;
	public static final int DIMEN_746PX = 2131167418;
	public static final int DIMEN_746PX_SP = 2131167419;
	public static final int DIMEN_747PX = 2131167420;
	public static final int DIMEN_747PX_SP = 2131167421;
	public static final int DIMEN_748PX = 2131167422;
	public static final int DIMEN_748PX_SP = 2131167423;
	public static final int DIMEN_749PX = 2131167424;
	public static final int DIMEN_749PX_SP = 2131167425;
	public static final int DIMEN_74PX = 2131167426;
	public static final int DIMEN_74PX_SP = 2131167427;
	public static final int DIMEN_750PX = 2131167428;
	public static final int DIMEN_750PX_SP = 2131167429;
	public static final int DIMEN_751PX = 2131167430;
	public static final int DIMEN_751PX_SP = 2131167431;
	public static final int DIMEN_752PX = 2131167432;
	public static final int DIMEN_752PX_SP = 2131167433;
	public static final int DIMEN_753PX = 2131167434;
	public static final int DIMEN_753PX_SP = 2131167435;
	public static final int DIMEN_754PX = 2131167436;
	public static final int DIMEN_754PX_SP = 2131167437;
	public static final int DIMEN_755PX = 2131167438;
	public static final int DIMEN_755PX_SP = 2131167439;
	public static final int DIMEN_756PX = 2131167440;
	public static final int DIMEN_756PX_SP = 2131167441;
	public static final int DIMEN_757PX = 2131167442;
	public static final int DIMEN_757PX_SP = 2131167443;
	public static final int DIMEN_758PX = 2131167444;
	public static final int DIMEN_758PX_SP = 2131167445;
	public static final int DIMEN_759PX = 2131167446;
	public static final int DIMEN_759PX_SP = 2131167447;
	/**
	 * DIMEN_75PX is 2131167448, offset 2264: 2134, plus 110, plus 20.
	 */
	public static final int DIMEN_75PX = 2131167448;
	public static final int DIMEN_75PX_SP = 2131167449;
	public static final int DIMEN_760PX = 2131167450;
	public static final int DIMEN_760PX_SP = 2131167451;
	public static final int DIMEN_761PX = 2131167452;
	public static final int DIMEN_761PX_SP = 2131167453;
	public static final int DIMEN_762PX = 2131167454;
	public static final int DIMEN_762PX_SP = 2131167455;
	public static final int DIMEN_763PX = 2131167456;
	public static final int DIMEN_763PX_SP = 2131167457;
	public static final int DIMEN_764PX = 2131167458;
	public static final int DIMEN_764PX_SP = 2131167459;
	public static final int DIMEN_765PX = 2131167460;
	public static final int DIMEN_765PX_SP = 2131167461;
	public static final int DIMEN_766PX = 2131167462;
	public static final int DIMEN_766PX_SP = 2131167463;
	public static final int DIMEN_767PX = 2131167464;
	public static final int DIMEN_767PX_SP = 2131167465;
	public static final int DIMEN_768PX = 2131167466;
	public static final int DIMEN_768PX_SP = 2131167467;
	public static final int DIMEN_769PX = 2131167468;
	public static final int DIMEN_769PX_SP = 2131167469;
	public static final int DIMEN_76PX = 2131167470;
	public static final int DIMEN_76PX_SP = 2131167471;
	public static final int DIMEN_770PX = 2131167472;
	public static final int DIMEN_770PX_SP = 2131167473;
	public static final int DIMEN_771PX = 2131167474;
	public static final int DIMEN_771PX_SP = 2131167475;
	public static final int DIMEN_772PX = 2131167476;
	public static final int DIMEN_772PX_SP = 2131167477;
	public static final int DIMEN_773PX = 2131167478;
	public static final int DIMEN_773PX_SP = 2131167479;
	public static final int DIMEN_774PX = 2131167480;
	public static final int DIMEN_774PX_SP = 2131167481;
	public static final int DIMEN_775PX = 2131167482;
	public static final int DIMEN_775PX_SP = 2131167483;
	public static final int DIMEN_776PX = 2131167484;
	public static final int DIMEN_776PX_SP = 2131167485;
	public static final int DIMEN_777PX = 2131167486;
	public static final int DIMEN_777PX_SP = 2131167487;
	public static final int DIMEN_778PX = 2131167488;
	public static final int DIMEN_778PX_SP = 2131167489;
	public static final int DIMEN_779PX = 2131167490;
	public static final int DIMEN_779PX_SP = 2131167491;
	public static final int DIMEN_77PX = 2131167492;
	public static final int DIMEN_77PX_SP = 2131167493;
	public static final int DIMEN_780PX = 2131167494;
	public static final int DIMEN_780PX_SP = 2131167495;
	public static final int DIMEN_781PX = 2131167496;
	public static final int DIMEN_781PX_SP = 2131167497;
	public static final int DIMEN_782PX = 2131167498;
	public static final int DIMEN_782PX_SP = 2131167499;
	public static final int DIMEN_783PX = 2131167500;
	public static final int DIMEN_783PX_SP = 2131167501;
	public static final int DIMEN_784PX = 2131167502;
	public static final int DIMEN_784PX_SP = 2131167503;
	public static final int DIMEN_785PX = 2131167504;
	public static final int DIMEN_785PX_SP = 2131167505;
	public static final int DIMEN_786PX = 2131167506;
	public static final int DIMEN_786PX_SP = 2131167507;
	public static final int DIMEN_787PX = 2131167508;
	public static final int DIMEN_787PX_SP = 2131167509;
	public static final int DIMEN_788PX = 2131167510;
	public static final int DIMEN_788PX_SP = 2131167511;
	public static final int DIMEN_789PX = 2131167512;
	public static final int DIMEN_789PX_SP = 2131167513;
	public static final int DIMEN_78PX = 2131167514;
	public static final int DIMEN_78PX_SP = 2131167515;
	public static final int DIMEN_790PX = 2131167516;
	public static final int DIMEN_790PX_SP = 2131167517;
	public static final int DIMEN_791PX = 2131167518;
	public static final int DIMEN_791PX_SP = 2131167519;
	public static final int DIMEN_792PX = 2131167520;
	public static final int DIMEN_792PX_SP = 2131167521;
	public static final int DIMEN_793PX = 2131167522;
	public static final int DIMEN_793PX_SP = 2131167523;
	public static final int DIMEN_794PX = 2131167524;
	public static final int DIMEN_794PX_SP = 2131167525;
	public static final int DIMEN_795PX = 2131167526;
	public static final int DIMEN_795PX_SP = 2131167527;
	public static final int DIMEN_796PX = 2131167528;
	public static final int DIMEN_796PX_SP = 2131167529;
	public static final int DIMEN_797PX = 2131167530;
	public static final int DIMEN_797PX_SP = 2131167531;
	public static final int DIMEN_798PX = 2131167532;
	public static final int DIMEN_798PX_SP = 2131167533;
	public static final int DIMEN_799PX = 2131167534;
	public static final int DIMEN_799PX_SP = 2131167535;
	public static final int DIMEN_79PX = 2131167536;
	public static final int DIMEN_79PX_SP = 2131167537;
	/**
	 * DIMEN_7PX is 2131167538, offset 2354: 2134 plus 220.
	 */
	public static final int DIMEN_7PX = 2131167538;
	public static final int DIMEN_7PX_SP = 2131167539;
	/**
	 * DIMEN_800PX is 2131167540, offset 2356, the start of range 8.
	 */
	public static final int DIMEN_800PX = 2131167540;
	public static final int DIMEN_800PX_SP = 2131167541;
	public static final int DIMEN_801PX = 2131167542;
	public static final int DIMEN_801PX_SP = 2131167543;
	public static final int DIMEN_802PX = 2131167544;
	public static final int DIMEN_802PX_SP = 2131167545;
	public static final int DIMEN_803PX = 2131167546;
	public static final int DIMEN_803PX_SP = 2131167547;
	public static final int DIMEN_804PX = 2131167548;
	public static final int DIMEN_804PX_SP = 2131167549;
	public static final int DIMEN_805PX = 2131167550;
	public static final int DIMEN_805PX_SP = 2131167551;
	public static final int DIMEN_806PX = 2131167552;
	public static final int DIMEN_806PX_SP = 2131167553;
	public static final int DIMEN_807PX = 2131167554;
	public static final int DIMEN_807PX_SP = 2131167555;
	public static final int DIMEN_808PX = 2131167556;
	public static final int DIMEN_808PX_SP = 2131167557;
	public static final int DIMEN_809PX = 2131167558;
	public static final int DIMEN_809PX_SP = 2131167559;
	/**
	 * DIMEN_80PX is 2131167560, offset 2376: 2356 plus 20.
	 */
	public static final int DIMEN_80PX = 2131167560;
	public static final int DIMEN_80PX_SP = 2131167561;
	public static final int DIMEN_810PX = 2131167562;
	public static final int DIMEN_810PX_SP = 2131167563;
	public static final int DIMEN_811PX = 2131167564;
	public static final int DIMEN_811PX_SP = 2131167565;
	public static final int DIMEN_812PX = 2131167566;
	public static final int DIMEN_812PX_SP = 2131167567;
	public static final int DIMEN_813PX = 2131167568;
	public static final int DIMEN_813PX_SP = 2131167569;
	public static final int DIMEN_814PX = 2131167570;
	public static final int DIMEN_814PX_SP = 2131167571;
	public static final int DIMEN_815PX = 2131167572;
	public static final int DIMEN_815PX_SP = 2131167573;
	public static final int DIMEN_816PX = 2131167574;
	public static final int DIMEN_816PX_SP = 2131167575;
	public static final int DIMEN_817PX = 2131167576;
	public static final int DIMEN_817PX_SP = 2131167577;
	public static final int DIMEN_818PX = 2131167578;
	public static final int DIMEN_818PX_SP = 2131167579;
	public static final int DIMEN_819PX = 2131167580;
	public static final int DIMEN_819PX_SP = 2131167581;
	public static final int DIMEN_81PX = 2131167582;
	public static final int DIMEN_81PX_SP = 2131167583;
	public static final int DIMEN_820PX = 2131167584;
	public static final int DIMEN_820PX_SP = 2131167585;
	public static final int DIMEN_821PX = 2131167586;
	public static final int DIMEN_821PX_SP = 2131167587;
	public static final int DIMEN_822PX = 2131167588;
	public static final int DIMEN_822PX_SP = 2131167589;
	public static final int DIMEN_823PX = 2131167590;
	public static final int DIMEN_823PX_SP = 2131167591;
	public static final int DIMEN_824PX = 2131167592;
	public static final int DIMEN_824PX_SP = 2131167593;
	public static final int DIMEN_825PX = 2131167594;
	public static final int DIMEN_825PX_SP = 2131167595;
	public static final int DIMEN_826PX = 2131167596;
	public static final int DIMEN_826PX_SP = 2131167597;
	public static final int DIMEN_827PX = 2131167598;
	public static final int DIMEN_827PX_SP = 2131167599;
	public static final int DIMEN_828PX = 2131167600;
	public static final int DIMEN_828PX_SP = 2131167601;
	public static final int DIMEN_829PX = 2131167602;
	public static final int DIMEN_829PX_SP = 2131167603;
	public static final int DIMEN_82PX = 2131167604;
	public static final int DIMEN_82PX_SP = 2131167605;
	public static final int DIMEN_830PX = 2131167606;
	public static final int DIMEN_830PX_SP = 2131167607;
	public static final int DIMEN_831PX = 2131167608;
	public static final int DIMEN_831PX_SP = 2131167609;
	public static final int DIMEN_832PX = 2131167610;
	public static final int DIMEN_832PX_SP = 2131167611;
	public static final int DIMEN_833PX = 2131167612;
	public static final int DIMEN_833PX_SP = 2131167613;
	public static final int DIMEN_834PX = 2131167614;
	public static final int DIMEN_834PX_SP = 2131167615;
	public static final int DIMEN_835PX = 2131167616;
	public static final int DIMEN_835PX_SP = 2131167617;
	public static final int DIMEN_836PX = 2131167618;
	public static final int DIMEN_836PX_SP = 2131167619;
	public static final int DIMEN_837PX = 2131167620;
	public static final int DIMEN_837PX_SP = 2131167621;
	public static final int DIMEN_838PX = 2131167622;
	public static final int DIMEN_838PX_SP = 2131167623;
	public static final int DIMEN_839PX = 2131167624;
	public static final int DIMEN_839PX_SP = 2131167625;
	public static final int DIMEN_83PX = 2131167626;
	public static final int DIMEN_83PX_SP = 2131167627;
	public static final int DIMEN_840PX = 2131167628;
	public static final int DIMEN_840PX_SP = 2131167629;
	public static final int DIMEN_841PX = 2131167630;
	public static final int DIMEN_841PX_SP = 2131167631;
	public static final int DIMEN_842PX = 2131167632;
	public static final int DIMEN_842PX_SP = 2131167633;
	public static final int DIMEN_843PX = 2131167634;
	public static final int DIMEN_843PX_SP = 2131167635;
	public static final int DIMEN_844PX = 2131167636;
	public static final int DIMEN_844PX_SP = 2131167637;
	public static final int DIMEN_845PX = 2131167638;
	public static final int DIMEN_845PX_SP = 2131167639;
	public static final int DIMEN_846PX = 2131167640;
	public static final int DIMEN_846PX_SP = 2131167641;
	public static final int DIMEN_847PX = 2131167642;
	public static final int DIMEN_847PX_SP = 2131167643;
	public static final int DIMEN_848PX = 2131167644;
	public static final int DIMEN_848PX_SP = 2131167645;
	public static final int DIMEN_849PX = 2131167646;
	public static final int DIMEN_849PX_SP = 2131167647;
	public static final int DIMEN_84PX = 2131167648;
	public static final int DIMEN_84PX_SP = 2131167649;
	public static final int DIMEN_850PX = 2131167650;
	public static final int DIMEN_850PX_SP = 2131167651;
	public static final int DIMEN_851PX = 2131167652;
	public static final int DIMEN_851PX_SP = 2131167653;
	public static final int DIMEN_852PX = 2131167654;
	public static final int DIMEN_852PX_SP = 2131167655;
	public static final int DIMEN_853PX = 2131167656;
	public static final int DIMEN_853PX_SP = 2131167657;
	public static final int DIMEN_854PX = 2131167658;
	public static final int DIMEN_854PX_SP = 2131167659;
	public static final int DIMEN_855PX = 2131167660;
	public static final int DIMEN_855PX_SP = 2131167661;
	public static final int DIMEN_856PX = 2131167662;
	public static final int DIMEN_856PX_SP = 2131167663;
	public static final int DIMEN_857PX = 2131167664;
	public static final int DIMEN_857PX_SP = 2131167665;
	public static final int DIMEN_858PX = 2131167666;
	public static final int DIMEN_858PX_SP = 2131167667;
	public static final int DIMEN_859PX = 2131167668;
	public static final int DIMEN_859PX_SP = 2131167669;
	public static final int DIMEN_85PX = 2131167670;
	public static final int DIMEN_85PX_SP = 2131167671;
	public static final int DIMEN_860PX = 2131167672;
	public static final int DIMEN_860PX_SP = 2131167673;
	public static final int DIMEN_861PX = 2131167674;
	public static final int DIMEN_861PX_SP = 2131167675;
	public static final int DIMEN_862PX = 2131167676;
	public static final int DIMEN_862PX_SP = 2131167677;
	public static final int DIMEN_863PX = 2131167678;
	public static final int DIMEN_863PX_SP = 2131167679;
	public static final int DIMEN_864PX = 2131167680;
	public static final int DIMEN_864PX_SP = 2131167681;
	public static final int DIMEN_865PX = 2131167682;
	public static final int DIMEN_865PX_SP = 2131167683;
	public static final int DIMEN_866PX = 2131167684;
	public static final int DIMEN_866PX_SP = 2131167685;
	public static final int DIMEN_867PX = 2131167686;
	public static final int DIMEN_867PX_SP = 2131167687;
	public static final int DIMEN_868PX = 2131167688;
	public static final int DIMEN_868PX_SP = 2131167689;
	public static final int DIMEN_869PX = 2131167690;
	public static final int DIMEN_869PX_SP = 2131167691;
	public static final int DIMEN_86PX = 2131167692;
	public static final int DIMEN_86PX_SP = 2131167693;
	public static final int DIMEN_870PX = 2131167694;
	public static final int DIMEN_870PX_SP = 2131167695;
	public static final int DIMEN_871PX = 2131167696;
	public static final int DIMEN_871PX_SP = 2131167697;
	public static final int DIMEN_872PX = 2131167698;
	public static final int DIMEN_872PX_SP = 2131167699;
	public static final int DIMEN_873PX = 2131167700;
	public static final int DIMEN_873PX_SP = 2131167701;
	public static final int DIMEN_874PX = 2131167702;
	public static final int DIMEN_874PX_SP = 2131167703;
	public static final int DIMEN_875PX = 2131167704;
	public static final int DIMEN_875PX_SP = 2131167705;
	public static final int DIMEN_876PX = 2131167706;
	public static final int DIMEN_876PX_SP = 2131167707;
	public static final int DIMEN_877PX = 2131167708;
	public static final int DIMEN_877PX_SP = 2131167709;
	public static final int DIMEN_878PX = 2131167710;
	public static final int DIMEN_878PX_SP = 2131167711;
	public static final int DIMEN_879PX = 2131167712;
	public static final int DIMEN_879PX_SP = 2131167713;
	public static final int DIMEN_87PX = 2131167714;
	public static final int DIMEN_87PX_SP = 2131167715;
	public static final int DIMEN_880PX = 2131167716;
	public static final int DIMEN_880PX_SP = 2131167717;
	public static final int DIMEN_881PX = 2131167718;
	public static final int DIMEN_881PX_SP = 2131167719;
	public static final int DIMEN_882PX = 2131167720;
	public static final int DIMEN_882PX_SP = 2131167721;
	public static final int DIMEN_883PX = 2131167722;
	public static final int DIMEN_883PX_SP = 2131167723;
	public static final int DIMEN_884PX = 2131167724;
	public static final int DIMEN_884PX_SP = 2131167725;
	public static final int DIMEN_885PX = 2131167726;
	public static final int DIMEN_885PX_SP = 2131167727;
	public static final int DIMEN_886PX = 2131167728;
	public static final int DIMEN_886PX_SP = 2131167729;
	public static final int DIMEN_887PX = 2131167730;
	public static final int DIMEN_887PX_SP = 2131167731;
	public static final int DIMEN_888PX = 2131167732;
	public static final int DIMEN_888PX_SP = 2131167733;
	public static final int DIMEN_889PX = 2131167734;
	/**
	 * DIMEN_889PX_SP is 2131167735, offset 2551. DIMEN_889PX sorts before DIMEN_88PX because,
	 * after DIMEN_88, the digit 9 comes before P.
	 */
	public static final int DIMEN_889PX_SP = 2131167735;
	/**
	 * DIMEN_88PX_SP is 2131167737, offset 2553. The value one below, 2131167736, is DIMEN_88PX's,
	 * set in the static block. That puts it at 2356, plus 176, plus 20, as the range rule
	 * predicts.
	 */
	public static final int DIMEN_88PX_SP = 2131167737;
	public static final int DIMEN_890PX = 2131167738;
	public static final int DIMEN_890PX_SP = 2131167739;
	public static final int DIMEN_891PX = 2131167740;
	public static final int DIMEN_891PX_SP = 2131167741;
	public static final int DIMEN_892PX = 2131167742;
	public static final int DIMEN_892PX_SP = 2131167743;
	public static final int DIMEN_893PX = 2131167744;
	public static final int DIMEN_893PX_SP = 2131167745;
	public static final int DIMEN_894PX = 2131167746;
	public static final int DIMEN_894PX_SP = 2131167747;
	public static final int DIMEN_895PX = 2131167748;
	public static final int DIMEN_895PX_SP = 2131167749;
	public static final int DIMEN_896PX = 2131167750;
	public static final int DIMEN_896PX_SP = 2131167751;
	public static final int DIMEN_897PX = 2131167752;
	public static final int DIMEN_897PX_SP = 2131167753;
	public static final int DIMEN_898PX = 2131167754;
	public static final int DIMEN_898PX_SP = 2131167755;
	public static final int DIMEN_899PX = 2131167756;
	public static final int DIMEN_899PX_SP = 2131167757;
	public static final int DIMEN_89PX = 2131167758;
	public static final int DIMEN_89PX_SP = 2131167759;
	/**
	 * DIMEN_8PX is 2131167760, offset 2576: 2356 plus 220.
	 */
	public static final int DIMEN_8PX = 2131167760;
	public static final int DIMEN_8PX_SP = 2131167761;
	/**
	 * DIMEN_900PX is 2131167762, offset 2578, the start of range 9, the last DIMEN_ range.
	 */
	public static final int DIMEN_900PX = 2131167762;
	public static final int DIMEN_900PX_SP = 2131167763;
	public static final int DIMEN_901PX = 2131167764;
	public static final int DIMEN_901PX_SP = 2131167765;
	public static final int DIMEN_902PX = 2131167766;
	public static final int DIMEN_902PX_SP = 2131167767;
	public static final int DIMEN_903PX = 2131167768;
	public static final int DIMEN_903PX_SP = 2131167769;
	public static final int DIMEN_904PX = 2131167770;
	public static final int DIMEN_904PX_SP = 2131167771;
	public static final int DIMEN_905PX = 2131167772;
	public static final int DIMEN_905PX_SP = 2131167773;
	public static final int DIMEN_906PX = 2131167774;
	public static final int DIMEN_906PX_SP = 2131167775;
	public static final int DIMEN_907PX = 2131167776;
	public static final int DIMEN_907PX_SP = 2131167777;
	public static final int DIMEN_908PX = 2131167778;
	public static final int DIMEN_908PX_SP = 2131167779;
	public static final int DIMEN_909PX = 2131167780;
	public static final int DIMEN_909PX_SP = 2131167781;
	/**
	 * DIMEN_90PX is 2131167782, offset 2598: 2578 plus 20.
	 */
	public static final int DIMEN_90PX = 2131167782;
	public static final int DIMEN_90PX_SP = 2131167783;
	public static final int DIMEN_910PX = 2131167784;
	public static final int DIMEN_910PX_SP = 2131167785;
	public static final int DIMEN_911PX = 2131167786;
	public static final int DIMEN_911PX_SP = 2131167787;
	public static final int DIMEN_912PX = 2131167788;
	public static final int DIMEN_912PX_SP = 2131167789;
	public static final int DIMEN_913PX = 2131167790;
	public static final int DIMEN_913PX_SP = 2131167791;
	/**
	 * DIMEN_914PX is 2131167792, offset 2608: 2578, plus 22, plus 8. Its _SP twin, at 2609, is
	 * declared after the three blank finals.
	 */
	public static final int DIMEN_914PX = 2131167792;

    // Resource IDs of dimension values.

	public static final int DIMEN_500PX;
	/**
	 * Gets 2131166096 (offset 912), between DIMEN_14PX_SP at 911 and DIMEN_150PX_SP at 913. A read
	 * from another class first runs this class's initialization, so that read sees the assigned
	 * number.
	 */
	public static final int DIMEN_150PX;
	/**
	 * Gets 2131167736 (offset 2552), between DIMEN_889PX_SP and DIMEN_88PX_SP. Like the other two
	 * blank finals, it must be assigned exactly once, in the static block, or the class does not
	 * compile.
	 */
	public static final int DIMEN_88PX;
	/**
	 * DIMEN_914PX_SP is 2131167793, offset 2609, one above DIMEN_914PX.
	 */
	public static final int DIMEN_914PX_SP = 2131167793;
    public static final int DIMEN_915PX = 2131167794;
    public static final int DIMEN_915PX_SP = 2131167795;
    public static final int DIMEN_916PX = 2131167796;
    public static final int DIMEN_916PX_SP = 2131167797;
    public static final int DIMEN_917PX = 2131167798;
    public static final int DIMEN_917PX_SP = 2131167799;
    public static final int DIMEN_918PX = 2131167800;
    public static final int DIMEN_918PX_SP = 2131167801;
    public static final int DIMEN_919PX = 2131167802;
    public static final int DIMEN_919PX_SP = 2131167803;
    /**
     * DIMEN_91PX is 2131167804, offset 2620: 2578, plus 22, plus 20.
     */
    public static final int DIMEN_91PX = 2131167804;
    public static final int DIMEN_91PX_SP = 2131167805;
    public static final int DIMEN_920PX = 2131167806;
    public static final int DIMEN_920PX_SP = 2131167807;
    public static final int DIMEN_921PX = 2131167808;
    public static final int DIMEN_921PX_SP = 2131167809;
    public static final int DIMEN_922PX = 2131167810;
    public static final int DIMEN_922PX_SP = 2131167811;
    public static final int DIMEN_923PX = 2131167812;
    public static final int DIMEN_923PX_SP = 2131167813;
    public static final int DIMEN_924PX = 2131167814;
    public static final int DIMEN_924PX_SP = 2131167815;
    public static final int DIMEN_925PX = 2131167816;
    public static final int DIMEN_925PX_SP = 2131167817;
    public static final int DIMEN_926PX = 2131167818;
    public static final int DIMEN_926PX_SP = 2131167819;
    public static final int DIMEN_927PX = 2131167820;
    public static final int DIMEN_927PX_SP = 2131167821;
    public static final int DIMEN_928PX = 2131167822;
    public static final int DIMEN_928PX_SP = 2131167823;
    public static final int DIMEN_929PX = 2131167824;
    public static final int DIMEN_929PX_SP = 2131167825;
    public static final int DIMEN_92PX = 2131167826;
    public static final int DIMEN_92PX_SP = 2131167827;
    public static final int DIMEN_930PX = 2131167828;
    public static final int DIMEN_930PX_SP = 2131167829;
    public static final int DIMEN_931PX = 2131167830;
    public static final int DIMEN_931PX_SP = 2131167831;
    public static final int DIMEN_932PX = 2131167832;
    public static final int DIMEN_932PX_SP = 2131167833;
    public static final int DIMEN_933PX = 2131167834;
    public static final int DIMEN_933PX_SP = 2131167835;
    public static final int DIMEN_934PX = 2131167836;
    public static final int DIMEN_934PX_SP = 2131167837;
    public static final int DIMEN_935PX = 2131167838;
    public static final int DIMEN_935PX_SP = 2131167839;
    public static final int DIMEN_936PX = 2131167840;
    public static final int DIMEN_936PX_SP = 2131167841;
    public static final int DIMEN_937PX = 2131167842;
    public static final int DIMEN_937PX_SP = 2131167843;
    public static final int DIMEN_938PX = 2131167844;
    public static final int DIMEN_938PX_SP = 2131167845;
    public static final int DIMEN_939PX = 2131167846;
    public static final int DIMEN_939PX_SP = 2131167847;
    public static final int DIMEN_93PX = 2131167848;
    public static final int DIMEN_93PX_SP = 2131167849;
    public static final int DIMEN_940PX = 2131167850;
    public static final int DIMEN_940PX_SP = 2131167851;
    public static final int DIMEN_941PX = 2131167852;
    public static final int DIMEN_941PX_SP = 2131167853;
    public static final int DIMEN_942PX = 2131167854;
    public static final int DIMEN_942PX_SP = 2131167855;
    public static final int DIMEN_943PX = 2131167856;
    public static final int DIMEN_943PX_SP = 2131167857;
    public static final int DIMEN_944PX = 2131167858;
    public static final int DIMEN_944PX_SP = 2131167859;
    public static final int DIMEN_945PX = 2131167860;
    public static final int DIMEN_945PX_SP = 2131167861;
    public static final int DIMEN_946PX = 2131167862;
    public static final int DIMEN_946PX_SP = 2131167863;
    public static final int DIMEN_947PX = 2131167864;
    public static final int DIMEN_947PX_SP = 2131167865;
    public static final int DIMEN_948PX = 2131167866;
    public static final int DIMEN_948PX_SP = 2131167867;
    public static final int DIMEN_949PX = 2131167868;
    public static final int DIMEN_949PX_SP = 2131167869;
    /**
     * DIMEN_94PX is 2131167870, offset 2686: 2578, plus 88, plus 20.
     */
    public static final int DIMEN_94PX = 2131167870;
    public static final int DIMEN_94PX_SP = 2131167871;
    public static final int DIMEN_950PX = 2131167872;
    public static final int DIMEN_950PX_SP = 2131167873;
    public static final int DIMEN_951PX = 2131167874;
    public static final int DIMEN_951PX_SP = 2131167875;
    public static final int DIMEN_952PX = 2131167876;
    public static final int DIMEN_952PX_SP = 2131167877;
    public static final int DIMEN_953PX = 2131167878;
    public static final int DIMEN_953PX_SP = 2131167879;
    public static final int DIMEN_954PX = 2131167880;
    public static final int DIMEN_954PX_SP = 2131167881;
    public static final int DIMEN_955PX = 2131167882;
    public static final int DIMEN_955PX_SP = 2131167883;
    public static final int DIMEN_956PX = 2131167884;
    public static final int DIMEN_956PX_SP = 2131167885;
    public static final int DIMEN_957PX = 2131167886;
    public static final int DIMEN_957PX_SP = 2131167887;
    public static final int DIMEN_958PX = 2131167888;
    public static final int DIMEN_958PX_SP = 2131167889;
    public static final int DIMEN_959PX = 2131167890;
    public static final int DIMEN_959PX_SP = 2131167891;
    public static final int DIMEN_95PX = 2131167892;
    public static final int DIMEN_95PX_SP = 2131167893;
    public static final int DIMEN_960PX = 2131167894;
    public static final int DIMEN_960PX_SP = 2131167895;
    public static final int DIMEN_961PX = 2131167896;
    public static final int DIMEN_961PX_SP = 2131167897;
    public static final int DIMEN_962PX = 2131167898;
    public static final int DIMEN_962PX_SP = 2131167899;
    public static final int DIMEN_963PX = 2131167900;
    public static final int DIMEN_963PX_SP = 2131167901;
    public static final int DIMEN_964PX = 2131167902;
    public static final int DIMEN_964PX_SP = 2131167903;
    public static final int DIMEN_965PX = 2131167904;
    public static final int DIMEN_965PX_SP = 2131167905;
    public static final int DIMEN_966PX = 2131167906;
    public static final int DIMEN_966PX_SP = 2131167907;
    public static final int DIMEN_967PX = 2131167908;
    public static final int DIMEN_967PX_SP = 2131167909;
    public static final int DIMEN_968PX = 2131167910;
    public static final int DIMEN_968PX_SP = 2131167911;
    public static final int DIMEN_969PX = 2131167912;
    public static final int DIMEN_969PX_SP = 2131167913;
    /**
     * DIMEN_96PX is 2131167914, offset 2730: 2578, plus 132, plus 20.
     */
    public static final int DIMEN_96PX = 2131167914;
    public static final int DIMEN_96PX_SP = 2131167915;
    public static final int DIMEN_970PX = 2131167916;
    public static final int DIMEN_970PX_SP = 2131167917;
    public static final int DIMEN_971PX = 2131167918;
    public static final int DIMEN_971PX_SP = 2131167919;
    public static final int DIMEN_972PX = 2131167920;
    public static final int DIMEN_972PX_SP = 2131167921;
    public static final int DIMEN_973PX = 2131167922;
    public static final int DIMEN_973PX_SP = 2131167923;
    public static final int DIMEN_974PX = 2131167924;
    public static final int DIMEN_974PX_SP = 2131167925;
    public static final int DIMEN_975PX = 2131167926;
    public static final int DIMEN_975PX_SP = 2131167927;
    public static final int DIMEN_976PX = 2131167928;
    public static final int DIMEN_976PX_SP = 2131167929;
    public static final int DIMEN_977PX = 2131167930;
    public static final int DIMEN_977PX_SP = 2131167931;
    public static final int DIMEN_978PX = 2131167932;
    public static final int DIMEN_978PX_SP = 2131167933;
    public static final int DIMEN_979PX = 2131167934;
    public static final int DIMEN_979PX_SP = 2131167935;
    public static final int DIMEN_97PX = 2131167936;
    public static final int DIMEN_97PX_SP = 2131167937;
    public static final int DIMEN_980PX = 2131167938;
    public static final int DIMEN_980PX_SP = 2131167939;
    public static final int DIMEN_981PX = 2131167940;
    public static final int DIMEN_981PX_SP = 2131167941;
    public static final int DIMEN_982PX = 2131167942;
    public static final int DIMEN_982PX_SP = 2131167943;
    public static final int DIMEN_983PX = 2131167944;
    public static final int DIMEN_983PX_SP = 2131167945;
    public static final int DIMEN_984PX = 2131167946;
    public static final int DIMEN_984PX_SP = 2131167947;
    public static final int DIMEN_985PX = 2131167948;
    public static final int DIMEN_985PX_SP = 2131167949;
    public static final int DIMEN_986PX = 2131167950;
    public static final int DIMEN_986PX_SP = 2131167951;
    public static final int DIMEN_987PX = 2131167952;
    public static final int DIMEN_987PX_SP = 2131167953;
    public static final int DIMEN_988PX = 2131167954;
    public static final int DIMEN_988PX_SP = 2131167955;
    public static final int DIMEN_989PX = 2131167956;
    public static final int DIMEN_989PX_SP = 2131167957;
    /**
     * DIMEN_98PX is 2131167958, offset 2774: 2578, plus 176, plus 20.
     */
    public static final int DIMEN_98PX = 2131167958;
    public static final int DIMEN_98PX_SP = 2131167959;
    public static final int DIMEN_990PX = 2131167960;
    public static final int DIMEN_990PX_SP = 2131167961;
    public static final int DIMEN_991PX = 2131167962;
    public static final int DIMEN_991PX_SP = 2131167963;
    public static final int DIMEN_992PX = 2131167964;
    public static final int DIMEN_992PX_SP = 2131167965;
    public static final int DIMEN_993PX = 2131167966;
    public static final int DIMEN_993PX_SP = 2131167967;
    public static final int DIMEN_994PX = 2131167968;
    public static final int DIMEN_994PX_SP = 2131167969;
    public static final int DIMEN_995PX = 2131167970;
    public static final int DIMEN_995PX_SP = 2131167971;
    public static final int DIMEN_996PX = 2131167972;
    public static final int DIMEN_996PX_SP = 2131167973;
    public static final int DIMEN_997PX = 2131167974;
    public static final int DIMEN_997PX_SP = 2131167975;
    public static final int DIMEN_998PX = 2131167976;
    public static final int DIMEN_998PX_SP = 2131167977;
    public static final int DIMEN_999PX = 2131167978;
    public static final int DIMEN_999PX_SP = 2131167979;
    /**
     * DIMEN_99PX is 2131167980, offset 2796: 2578, plus 198, plus 20.
     */
    public static final int DIMEN_99PX = 2131167980;
    public static final int DIMEN_99PX_SP = 2131167981;
    /**
     * DIMEN_9PX is 2131167982, offset 2798: 2578 plus 220.
     */
    public static final int DIMEN_9PX = 2131167982;
    /**
     * DIMEN_9PX_SP is 2131167983, offset 2799. That is 1024 for range 1 plus 8 times 222 for
     * ranges 2 to 9, minus one: 2800 ids for 1400 sizes in two forms. It is the highest DIMEN_ id.
     */
    public static final int DIMEN_9PX_SP = 2131167983;
    
    /**
     * Lowercase names come after every DIMEN_ name because D (code 0x44) is lower than a (0x61).
     * Their ids start above DIMEN_9PX_SP: 2131167991 is the base plus 2807.
     */
    public static final int abc_action_bar_content_inset_material = 2131167991;
    /**
     * content_inset_with_nav follows content_inset_material because, after content_inset_, m comes
     * before w. Its id is one above.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131167992;
    /**
     * Names in this run are ordered by character code just as the DIMEN_ names are. The underscore
     * (0x5F) sorts below every lowercase letter, so a shorter word followed by _ comes before a
     * longer word with the same start.
     */
    public static final int abc_action_bar_default_height_material = 2131167993;
    public static final int abc_action_bar_default_padding_end_material = 2131167994;
    public static final int abc_action_bar_default_padding_start_material = 2131167995;
    public static final int abc_action_bar_elevation_material = 2131167996;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131167997;
    public static final int abc_action_bar_overflow_padding_end_material = 2131167998;
    public static final int abc_action_bar_overflow_padding_start_material = 2131167999;
    /**
     * stacked_max_height comes before the two subtitle_ names further on because, after s, t comes
     * before u.
     */
    public static final int abc_action_bar_stacked_max_height = 2131168000;
    public static final int abc_action_bar_stacked_tab_max_width = 2131168001;
    /**
     * subtitle_bottom_margin_material, then subtitle_top_margin_material, at 2131168002 and
     * 2131168003: b comes before t.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131168002;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131168003;
    /**
     * The abc_action_button names follow all the abc_action_bar names because, after abc_action_b,
     * a comes before u.
     */
    public static final int abc_action_button_min_height_material = 2131168004;
    public static final int abc_action_button_min_width_material = 2131168005;
    /**
     * min_width_overflow_material follows min_width_material because, after min_width_, m comes
     * before o.
     */
    public static final int abc_action_button_min_width_overflow_material = 2131168006;
    public static final int abc_alert_dialog_button_bar_height = 2131168007;
    /**
     * button_dimen comes after button_bar_height because b comes before d. Its id, 2131168008, is
     * one above.
     */
    public static final int abc_alert_dialog_button_dimen = 2131168008;
    public static final int abc_button_inset_horizontal_material = 2131168009;
    public static final int abc_button_inset_vertical_material = 2131168010;
    public static final int abc_button_padding_horizontal_material = 2131168011;
    public static final int abc_button_padding_vertical_material = 2131168012;
    /**
     * abc_cascading_menus sorts after all abc_button names: b comes before c.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131168013;
    /**
     * abc_config_prefDialogWidth sorts before abc_control_ because, after abc_con, f comes before
     * t. The capital letters later in the name do not affect its place because the names already
     * differ earlier.
     */
    public static final int abc_config_prefDialogWidth = 2131168014;
    public static final int abc_control_corner_material = 2131168015;
    public static final int abc_control_inset_material = 2131168016;
    /**
     * abc_control_padding_material is 2131168017, the end of a run that rises by exactly one from
     * 2131167991.
     */
    public static final int abc_control_padding_material = 2131168017;
    /**
     * This id is 2131168019, two above the previous line. In the lowercase section, ids only rise
     * with the name and can skip values, so no id here can be worked out from its neighbour.
     */
    public static final int abc_dialog_fixed_height_major = 2131168019;
    public static final int abc_dialog_fixed_height_minor = 2131168020;
    public static final int abc_dialog_fixed_width_major = 2131168021;
    public static final int abc_dialog_fixed_width_minor = 2131168022;
    /**
     * dialog_list_padding_bottom_no_buttons comes before dialog_list_padding_top_no_title: b comes
     * before t.
     */
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131168023;
    public static final int abc_dialog_list_padding_top_no_title = 2131168024;
    /**
     * The dialog_min_width names come after the dialog_list names because, after dialog_, l comes
     * before m.
     */
    public static final int abc_dialog_min_width_major = 2131168025;
    public static final int abc_dialog_min_width_minor = 2131168026;
    public static final int abc_dialog_padding_material = 2131168027;
    public static final int abc_dialog_padding_top_material = 2131168028;
    public static final int abc_dialog_title_divider_material = 2131168029;
    /**
     * The _dark name comes before the _light name, and the pair takes 2131168030 and 2131168031.
     */
    public static final int abc_disabled_alpha_material_dark = 2131168030;
    public static final int abc_disabled_alpha_material_light = 2131168031;
    /**
     * abc_dropdownitem follows abc_disabled because, after abc_d, i comes before r.
     */
    public static final int abc_dropdownitem_icon_width = 2131168032;
    public static final int abc_dropdownitem_text_padding_left = 2131168033;
    public static final int abc_dropdownitem_text_padding_right = 2131168034;
    /**
     * edit_text_inset_bottom, _horizontal and _top take 2131168035 to 2131168037 in that order: b,
     * h, t.
     */
    public static final int abc_edit_text_inset_bottom_material = 2131168035;
    public static final int abc_edit_text_inset_horizontal_material = 2131168036;
    public static final int abc_edit_text_inset_top_material = 2131168037;
    /**
     * abc_floating_window_z is 2131168038, one above the edit_text names.
     */
    public static final int abc_floating_window_z = 2131168038;
    public static final int abc_list_item_padding_horizontal_material = 2131168039;
    public static final int abc_panel_menu_list_width = 2131168040;
    public static final int abc_progress_bar_height_material = 2131168041;
    /**
     * search_view_preferred_height comes before _width, at 2131168042 and 2131168043.
     */
    public static final int abc_search_view_preferred_height = 2131168042;
    public static final int abc_search_view_preferred_width = 2131168043;
    /**
     * abc_seekbar follows abc_search because, after abc_se, a comes before e.
     */
    public static final int abc_seekbar_track_background_height_material = 2131168044;
    public static final int abc_seekbar_track_progress_height_material = 2131168045;
    /**
     * abc_select follows abc_seekbar because, after abc_se, e comes before l.
     */
    public static final int abc_select_dialog_padding_start_material = 2131168046;
    public static final int abc_switch_padding = 2131168047;
    /**
     * abc_text_size_body_1_material starts the text-size names at 2131168048. These run one apart
     * through 2131168065.
     */
    public static final int abc_text_size_body_1_material = 2131168048;
    public static final int abc_text_size_body_2_material = 2131168049;
    /**
     * button_material comes after body_2_material because, after b, o comes before u.
     */
    public static final int abc_text_size_button_material = 2131168050;
    public static final int abc_text_size_caption_material = 2131168051;
    /**
     * display_1 to display_4 take 2131168052 to 2131168055, in digit order.
     */
    public static final int abc_text_size_display_1_material = 2131168052;
    public static final int abc_text_size_display_2_material = 2131168053;
    public static final int abc_text_size_display_3_material = 2131168054;
    public static final int abc_text_size_display_4_material = 2131168055;
    public static final int abc_text_size_headline_material = 2131168056;
    public static final int abc_text_size_large_material = 2131168057;
    public static final int abc_text_size_medium_material = 2131168058;
    /**
     * menu_header_material comes before menu_material because h comes before m.
     */
    public static final int abc_text_size_menu_header_material = 2131168059;
    public static final int abc_text_size_menu_material = 2131168060;
    public static final int abc_text_size_small_material = 2131168061;
    public static final int abc_text_size_subhead_material = 2131168062;
    /**
     * subtitle_material_toolbar follows subhead_material because, after sub, h comes before t.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131168063;
    public static final int abc_text_size_title_material = 2131168064;
    /**
     * title_material_toolbar follows title_material because the shorter name is a prefix of the
     * longer one. It is the last abc_ id, 2131168065.
     */
    public static final int abc_text_size_title_material_toolbar = 2131168065;
    /**
     * compat_ names follow every abc_ name because, after the first letter, b comes before o.
     * Their ids start at 2131168087, 22 above the last abc_ id.
     */
    public static final int compat_button_inset_horizontal_material = 2131168087;
    public static final int compat_button_inset_vertical_material = 2131168088;
    public static final int compat_button_padding_horizontal_material = 2131168089;
    public static final int compat_button_padding_vertical_material = 2131168090;
    /**
     * compat_control_corner_material is 2131168091, ending a run of five consecutive ids.
     */
    public static final int compat_control_corner_material = 2131168091;
   
    /**
     * design_appbar_elevation, 2131168098, opens the design_ names. These come after compat_
     * because c comes before d.
     */
    public static final int design_appbar_elevation = 2131168098;
    public static final int design_bottom_navigation_active_item_max_width = 2131168099;
    /**
     * active_text_size comes after active_item_max_width because i comes before t. Its id,
     * 2131168101, is two above.
     */
    public static final int design_bottom_navigation_active_text_size = 2131168101;
    public static final int design_bottom_navigation_elevation = 2131168102;
    public static final int design_bottom_navigation_height = 2131168103;
    /**
     * item_max_width is 2131168105, two above height at 2131168103. Ids here rise with the name
     * but are not dense.
     */
    public static final int design_bottom_navigation_item_max_width = 2131168105;
    public static final int design_bottom_navigation_item_min_width = 2131168106;
    public static final int design_bottom_navigation_margin = 2131168107;
    /**
     * shadow_height, text_size and the design_bottom_sheet names take 2131168108 to 2131168111.
     */
    public static final int design_bottom_navigation_shadow_height = 2131168108;
    public static final int design_bottom_navigation_text_size = 2131168109;
    public static final int design_bottom_sheet_modal_elevation = 2131168110;
    public static final int design_bottom_sheet_peek_height_min = 2131168111;
    /**
     * The design_fab names start at 2131168112. They follow design_bottom because b comes before
     * f.
     */
    public static final int design_fab_border_width = 2131168112;
    public static final int design_fab_elevation = 2131168113;
    public static final int design_fab_image_size = 2131168114;
    public static final int design_fab_size_mini = 2131168115;
    public static final int design_fab_size_normal = 2131168116;
    /**
     * translation_z_pressed is 2131168118, two above size_normal. It sorts last among the
     * design_fab names because t comes after s.
     */
    public static final int design_fab_translation_z_pressed = 2131168118;
    public static final int design_navigation_elevation = 2131168119;
    public static final int design_navigation_icon_padding = 2131168120;
    public static final int design_navigation_icon_size = 2131168121;
    /**
     * navigation_max_width is 2131168124, three above icon_size at 2131168121.
     */
    public static final int design_navigation_max_width = 2131168124;
    public static final int design_navigation_padding_bottom = 2131168125;
    public static final int design_navigation_separator_vertical_padding = 2131168126;
    /**
     * The design_snackbar names take the ten consecutive ids from 2131168127 to 2131168136.
     */
    public static final int design_snackbar_action_inline_max_width = 2131168127;
    public static final int design_snackbar_background_corner_radius = 2131168128;
    public static final int design_snackbar_elevation = 2131168129;
    public static final int design_snackbar_extra_spacing_horizontal = 2131168130;
    public static final int design_snackbar_max_width = 2131168131;
    public static final int design_snackbar_min_width = 2131168132;
    public static final int design_snackbar_padding_horizontal = 2131168133;
    public static final int design_snackbar_padding_vertical = 2131168134;
    /**
     * padding_vertical_2lines follows padding_vertical because the shorter name is a prefix of the
     * longer one.
     */
    public static final int design_snackbar_padding_vertical_2lines = 2131168135;
    public static final int design_snackbar_text_size = 2131168136;
    /**
     * The design_tab names take 2131168137 to 2131168140. text_size_2line comes last because
     * text_size is its prefix.
     */
    public static final int design_tab_max_width = 2131168137;
    public static final int design_tab_scrollable_min_width = 2131168138;
    public static final int design_tab_text_size = 2131168139;
    public static final int design_tab_text_size_2line = 2131168140;
    /**
     * disabled_alpha_material_dark sorts after every design_ name because, after d, e comes before
     * i. Its id is 2131168147.
     */
    public static final int disabled_alpha_material_dark = 2131168147;
    public static final int disabled_alpha_material_light = 2131168148;
    /**
     * The fastscroll names start at 2131168212. After them, the font names continue from
     * 2131168216.
     */
    public static final int fastscroll_default_thickness = 2131168212;
    public static final int fastscroll_margin = 2131168213;
    /**
     * minimum_range follows margin because, after m, a comes before i.
     */
    public static final int fastscroll_minimum_range = 2131168214;
    /**
     * font1 to font8 take the eight consecutive ids from 2131168216 to 2131168223, in digit order.
     */
    public static final int font1 = 2131168216;
    public static final int font2 = 2131168217;
    public static final int font3 = 2131168218;
    public static final int font4 = 2131168219;
    public static final int font5 = 2131168220;
    public static final int font6 = 2131168221;
    public static final int font7 = 2131168222;
    public static final int font8 = 2131168223;
    /**
     * highlight_ names come before hint_ names because, after hi, g comes before n. The highlight_
     * names run from 2131168247.
     */
    public static final int highlight_alpha_material_colored = 2131168247;
    public static final int highlight_alpha_material_dark = 2131168248;
    public static final int highlight_alpha_material_light = 2131168249;
    public static final int hint_alpha_material_dark = 2131168250;
    public static final int hint_alpha_material_light = 2131168251;
    /**
     * hint_pressed_alpha follows hint_alpha because a comes before p. The pair takes 2131168252
     * and 2131168253.
     */
    public static final int hint_pressed_alpha_material_dark = 2131168252;
    public static final int hint_pressed_alpha_material_light = 2131168253;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131168271;
    /**
     * swipe_escape_max_velocity comes before swipe_escape_velocity because m comes before v.
     */
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131168272;
    public static final int item_touch_helper_swipe_escape_velocity = 2131168273;
    /**
     * The notification_ names take the fifteen consecutive ids from 2131168341 to 2131168355.
     */
    public static final int notification_action_icon_size = 2131168341;
    public static final int notification_action_text_size = 2131168342;
    public static final int notification_big_circle_margin = 2131168343;
    public static final int notification_content_margin_start = 2131168344;
    /**
     * large_icon_height comes before large_icon_width, at 2131168345 and 2131168346.
     */
    public static final int notification_large_icon_height = 2131168345;
    public static final int notification_large_icon_width = 2131168346;
    public static final int notification_main_column_padding_top = 2131168347;
    public static final int notification_media_narrow_margin = 2131168348;
    public static final int notification_right_icon_size = 2131168349;
    public static final int notification_right_side_padding_top = 2131168350;
    public static final int notification_small_icon_background_padding = 2131168351;
    /**
     * small_icon_size_as_large follows small_icon_background_padding because b comes before s.
     */
    public static final int notification_small_icon_size_as_large = 2131168352;
    public static final int notification_subtext_size = 2131168353;
    public static final int notification_top_pad = 2131168354;
    /**
     * top_pad_large_text follows top_pad because the shorter name is its prefix. It ends the
     * notification_ run at 2131168355.
     */
    public static final int notification_top_pad_large_text = 2131168355;
    /**
     * The toolbar_ names take 2131168524 to 2131168528.
     */
    public static final int toolbar_button_width = 2131168524;
    public static final int toolbar_margin_left = 2131168525;
    public static final int toolbar_margin_right = 2131168526;
    public static final int toolbar_title_left_icon_panel_width = 2131168527;
    public static final int toolbar_title_right_icon_panel_width = 2131168528;
    /**
     * tooltip_ names follow toolbar_ names because, after tool, b comes before t. They take the
     * eight consecutive ids from 2131168529.
     */
    public static final int tooltip_corner_radius = 2131168529;
    public static final int tooltip_horizontal_padding = 2131168530;
    public static final int tooltip_margin = 2131168531;
    public static final int tooltip_precise_anchor_extra_offset = 2131168532;
    public static final int tooltip_precise_anchor_threshold = 2131168533;
    public static final int tooltip_vertical_padding = 2131168534;
    /**
     * y_offset_non_touch comes before y_offset_touch because n comes before t.
     */
    public static final int tooltip_y_offset_non_touch = 2131168535;
    /**
     * 2131168536 is the base plus 3352, the highest id in the class.
     */
    public static final int tooltip_y_offset_touch = 2131168536;

    static {
        // Here each blank final gets its only assignment, filling offset 912 between DIMEN_14PX_SP
        // and DIMEN_150PX_SP.
        DIMEN_150PX = 2131166096;
        // Offset 1690, between DIMEN_4PX_SP at 1689 and DIMEN_500PX_SP at 1691. The three
        // assignments do not depend on one another, so their order in this block has no effect.
        DIMEN_500PX = 2131166874;
        // Offset 2552, between DIMEN_889PX_SP at 2551 and DIMEN_88PX_SP at 2553.
        DIMEN_88PX = 2131167736;
    }
}
