package app.res.dimen;

// Integer resource ids for dimension values, each with a matching _SP variant.
public final class DimenIds {
    /**
     * Each dimension takes two adjacent ids, the plain name first and its _SP partner one higher.
     * For example, DIMEN_575PX is 2131167038 and DIMEN_575PX_SP is 2131167039. The next dimension
     * starts two above, at 2131167040.
     */
    public static final int DIMEN_575PX = 2131167038;
    /**
     * Every _SP id here is its plain partner plus one. Callers that pick the pair by name get this
     * relation. Code that computes one id from the other by adding or subtracting one would break
     * if an entry were put between the two.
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
     * The ids rise in the string order of the names, not in the order of the pixel counts.
     * DIMEN_57PX sorts after DIMEN_579PX because the character '9' comes before 'P'. So 57PX gets
     * 2131167048, just above 579PX_SP at 2131167047.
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
    /**
     * The same string order puts DIMEN_58PX after DIMEN_589PX_SP. Its value, 2131167070, is the
     * next even id after 2131167068 for DIMEN_589PX.
     */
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
    /**
     * DIMEN_59PX, at 2131167092, follows the whole 590 to 599 run for the same string-order
     * reason.
     */
    public static final int DIMEN_59PX = 2131167092;
    public static final int DIMEN_59PX_SP = 2131167093;
    /**
     * DIMEN_5PX sorts after every name that begins with 5 and a second digit, because the digits
     * all come before 'P'. That places it at 2131167094, after DIMEN_59PX_SP at 2131167093. A
     * numeric search over these ids would therefore not find 5PX next to 6PX.
     */
    public static final int DIMEN_5PX = 2131167094;
    public static final int DIMEN_5PX_SP = 2131167095;
    /**
     * DIMEN_600PX starts the names that begin with 6, one above DIMEN_5PX_SP. The walk through the
     * names stays unbroken, so the ids keep stepping by one with no gaps across the switch from 5
     * to 6.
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
     * DIMEN_60PX, at 2131167116, comes after the 600 to 609 run, following the same order as 57PX
     * and 58PX.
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
     * DIMEN_6PX comes last among the names that begin with 6 and sits at 2131167316. This mirrors
     * DIMEN_5PX, which came last among the names beginning with 5.
     */
    public static final int DIMEN_6PX = 2131167316;
    public static final int DIMEN_6PX_SP = 2131167317;
    /**
     * DIMEN_700PX starts the names that begin with 7 at 2131167318, again one above the previous
     * _SP id.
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
     * DIMEN_70PX follows the 700 to 709 run. The ten-value offset between a three-digit name and
     * its two-digit prefix repeats through the whole class. For example, 70PX is 2131167338, which
     * is 2131167336 for DIMEN_709PX plus two.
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
     * Like every field here, DIMEN_744PX is a compile-time constant, so the Java compiler copies
     * its value into each class that reads it. Changing any number in this class updates other
     * classes only when they are recompiled. Until then they keep using the old id.
     */
    public static final int DIMEN_744PX = 2131167414;
}
