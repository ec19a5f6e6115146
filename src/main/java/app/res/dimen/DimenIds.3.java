package app.res.dimen;

// Public constant dimension resource identifiers, in the range from DIMEN_1328PX_SP to DIMEN_234PX.
// DIMEN_150PX is a blank final, assigned in the class's static initializer.
public final class DimenIds {
  /**
   * Each field initialized here is an int constant expression. javac copies its value into every
   * class that reads it instead of loading the field at run time. After a value changes, every
   * class that uses it must be recompiled, or it keeps the old number. These constants can also
   * serve as switch case labels and annotation arguments. DIMEN_1328PX_SP = 2131165911 is the
   * lowest value, and no DIMEN_1328PX sits beside it in this class.
   */
  public static final int DIMEN_1328PX_SP = 2131165911;

  /**
   * Values rise by exactly one per declaration, in the order written. DIMEN_1329PX = 2131165912
   * directly follows DIMEN_1328PX_SP = 2131165911. No value is left free between neighbours, so a
   * name placed between two existing ones cannot get a value in sequence without moving every
   * constant after it.
   */
  public static final int DIMEN_1329PX = 2131165912;

  public static final int DIMEN_1329PX_SP = 2131165913;

  /**
   * The order is by name as text, not by the number inside the name. DIMEN_132PX = 2131165914
   * lands after DIMEN_1329PX_SP = 2131165913 and before DIMEN_1330PX = 2131165916. A larger value
   * does not mean a larger number in the name.
   */
  public static final int DIMEN_132PX = 2131165914;

  /**
   * Where both are initialized here, each _SP name directly follows the name without the suffix
   * and is one greater. For example, DIMEN_132PX_SP = 2131165915 = DIMEN_132PX + 1.
   */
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
   * DIMEN_133PX = 2131165936 comes only after all of DIMEN_1330PX through DIMEN_1339PX_SP, twenty
   * values, because '9' sorts before 'P'.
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

  public static final int DIMEN_139PX = 2131166068;

  public static final int DIMEN_139PX_SP = 2131166069;

  /**
   * DIMEN_13PX = 2131166070 comes after DIMEN_139PX_SP = 2131166069, since "13P" sorts after "139"
   * as text.
   */
  public static final int DIMEN_13PX = 2131166070;

  public static final int DIMEN_13PX_SP = 2131166071;

  /**
   * DIMEN_1400PX = 2131166072 follows DIMEN_13PX_SP = 2131166071, so the four-digit name ends up
   * after the two-digit one.
   */
  public static final int DIMEN_1400PX = 2131166072;

  public static final int DIMEN_1400PX_SP = 2131166073;

  /**
   * DIMEN_140PX = 2131166074 follows DIMEN_1400PX_SP = 2131166073, because '0' sorts before 'P'.
   */
  public static final int DIMEN_140PX = 2131166074;

  public static final int DIMEN_140PX_SP = 2131166075;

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

  public static final int DIMEN_14PX = 2131166094;

  public static final int DIMEN_14PX_SP = 2131166095;

  public static final int DIMEN_150PX;

  public static final int DIMEN_150PX_SP = 2131166097;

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

  public static final int DIMEN_15PX = 2131166116;

  public static final int DIMEN_15PX_SP = 2131166117;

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
   * DIMEN_1PX = 2131166206 has the smallest number of any name here, yet it sits near the middle
   * of the range, after DIMEN_19PX_SP = 2131166205. Sorting these fields by value and by name
   * number gives different orders.
   */
  public static final int DIMEN_1PX = 2131166206;

  public static final int DIMEN_1PX_SP = 2131166207;

  /**
   * DIMEN_200PX = 2131166208 starts the names beginning with 2, right after DIMEN_1PX_SP =
   * 2131166207.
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
   * DIMEN_20PX = 2131166228 follows DIMEN_209PX_SP = 2131166227, by the same text ordering that
   * places DIMEN_13PX after DIMEN_139PX_SP.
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
   * DIMEN_234PX = 2131166282 is the highest value, and no DIMEN_234PX_SP follows it in this class.
   * It is 371 above DIMEN_1328PX_SP, so the 372 fields span 2131165911 to 2131166282. Every value
   * lies within 16317365 of Integer.MAX_VALUE = 2147483647. Adding any two of them, for example
   * 2131165911 + 2131165911, overflows int, so sums or midpoints of two of these need long
   * arithmetic.
   */
  public static final int DIMEN_234PX = 2131166282;
}
