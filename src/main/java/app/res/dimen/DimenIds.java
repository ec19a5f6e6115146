package app.res.dimen;

// Integer identifiers of the dimen resources.
public final class DimenIds {


     /**
      * The high 16 bits are 0x7f07 in every constant here, and the low 16 bits give the zero-based
      * position of the constant in this list. DIMEN_1000PX is first, so its low half is 0x0000.
      * Each declaration is exactly one above the previous one, with no gaps, so the constant at
      * position n holds 0x7f070000 + n.
      */
     static public final int DIMEN_1000PX = 0x7f070000;

     /**
      * Each _SP constant comes directly after the constant with the same name minus the suffix,
      * and it is exactly one greater. Here 0x7f070001 is 0x7f070000 + 1. Because the names come in
      * these pairs, the plain names get even low halves and the _SP names get odd ones. Any code
      * that finds an _SP id by adding 1 to the plain id depends on this adjacency staying in
      * place.
      */
     static public final int DIMEN_1000PX_SP = 0x7f070001;

     /**
      * These are static final ints set from literals, so the Java compiler copies each value into
      * every class that uses it. If a value here changes, classes compiled against the old one
      * keep the old number until they are recompiled. Being compile-time constants, they can also
      * serve as case labels in a switch.
      */
     static public final int DIMEN_1001PX = 0x7f070002;

     /**
      * The int identifies a resource and is not the dimension itself. The number inside a name has
      * no arithmetic link to the value: DIMEN_1001PX_SP holds 0x7f070003, not 1001. Read the size
      * through the identifier, never from the name or the constant.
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
      * The list is sorted by name as text, not by the number in the name. DIMEN_100PX comes after
      * DIMEN_1009PX because, after the shared "100", the character '9' sorts before 'P'. It also
      * comes before DIMEN_1010PX because '0' sorts before '1'. Inserting a name anywhere raises
      * the value of every constant after it by one per new entry. Stored or hard-coded copies of
      * these numbers therefore stop matching once the list changes.
      */
     static public final int DIMEN_100PX = 0x7f070014;

     static public final int DIMEN_100PX_SP = 0x7f070015;

     /**
      * DIMEN_1010PX resumes the four-digit run at low half 0x16, which is 22, or pair 11. The ten
      * pairs for 1000 through 1009 and the one pair for 100 come before it.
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
      * DIMEN_10PX lands between DIMEN_109PX_SP and DIMEN_1100PX for the same reason: in "109"
      * versus "10P", '9' sorts first. Its low half 0xdc is 220, so it is pair 110, with 220
      * constants before it.
      */
     static public final int DIMEN_10PX = 0x7f0700dc;

     static public final int DIMEN_10PX_SP = 0x7f0700dd;

     /**
      * After DIMEN_10PX_SP the four-digit names continue in text order. "1100" follows "10P"
      * because '1' sorts after '0' at the third character.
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

     static public final int DIMEN_1115PX_SP = 0x7f0700ff;

     /**
      * The low half passes 0xff here, going from 0x7f0700ff to 0x7f070100, which is 256, or pair
      * 128. The position therefore uses more than the low byte, so taking only the last byte of a
      * value would give a wrong position from this point on.
      */
     static public final int DIMEN_1116PX = 0x7f070100;

     static public final int DIMEN_1116PX_SP = 0x7f070101;

     static public final int DIMEN_1117PX = 0x7f070102;

     static public final int DIMEN_1117PX_SP = 0x7f070103;

     static public final int DIMEN_1118PX = 0x7f070104;

     static public final int DIMEN_1118PX_SP = 0x7f070105;

     static public final int DIMEN_1119PX = 0x7f070106;

     static public final int DIMEN_1119PX_SP = 0x7f070107;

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
      * Low half 0x16a is 362, so 362 constants come before this one, forming 181 pairs. They are
      * 164 pairs for DIMEN_1000PX through DIMEN_1163PX, 16 pairs for DIMEN_100PX through
      * DIMEN_115PX, and 1 pair for DIMEN_10PX.
      */
     static public final int DIMEN_1164PX = 0x7f07016a;

}
