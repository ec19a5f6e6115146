package app.res.dimen;

// Dimension resource ID constants.
public final class DimenIds {
	/**
	 * Each value is a compile-time constant, so javac copies the number into every class that
	 * reads it. Changing a value here has no effect on a caller until that caller is recompiled
	 * too.
	 */
	public static final int DIMEN_744PX_SP = 2131167415;
	/**
	 * Every plain PX name is followed by its _SP twin at the next value, e.g. DIMEN_745PX =
	 * 2131167416 and DIMEN_745PX_SP = 2131167417. A plain name sorts before its _SP twin because
	 * it is a prefix of it.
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
	/**
	 * The IDs follow string order of the names, not numeric order. "74PX" comes after "749PX_SP"
	 * because the character '9' sorts before 'P'. So DIMEN_74PX is 2131167426, one past
	 * DIMEN_749PX_SP at 2131167425.
	 */
	public static final int DIMEN_74PX = 2131167426;
	public static final int DIMEN_74PX_SP = 2131167427;
	/**
	 * The run returns to three-digit names here. "750PX" sorts after "74PX_SP" because the second
	 * character '5' is greater than '4'.
	 */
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
	 * This is the same ordering rule one decade on. DIMEN_75PX (2131167448) follows DIMEN_759PX_SP
	 * (2131167447), not DIMEN_74PX_SP.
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
	 * The single-digit name lands between the 79 and 800 groups. "79PX_SP" < "7PX" because '9' <
	 * 'P', and "7PX_SP" < "800PX" because '7' < '8'. This gives 2131167538 here and 2131167540 for
	 * DIMEN_800PX.
	 */
	public static final int DIMEN_7PX = 2131167538;
	public static final int DIMEN_7PX_SP = 2131167539;
	/**
	 * Because the values are positional in this sorted run, inserting or removing any name shifts
	 * every later value by 2 per PX/_SP pair. No value in this file can be treated as fixed across
	 * such a change.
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
	 * Two-digit names again come right after the last three-digit name that shares their prefix.
	 * DIMEN_80PX = 2131167560 follows DIMEN_809PX_SP = 2131167559.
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
	public static final int DIMEN_889PX_SP = 2131167735;
	public static final int DIMEN_88PX;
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
	 * This is like DIMEN_7PX. "8PX" sorts after "89PX_SP" and before "900PX", so it takes
	 * 2131167760 and its twin takes 2131167761.
	 */
	public static final int DIMEN_8PX = 2131167760;
	public static final int DIMEN_8PX_SP = 2131167761;
	/**
	 * The 9xx run starts at 2131167762. Each further step of 1 in the three-digit number adds 2 to
	 * the ID as long as no shorter name falls in between. For example, DIMEN_905PX = 2131167762 +
	 * 5 × 2 = 2131167772.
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
	 * DIMEN_90PX (2131167782) follows DIMEN_909PX_SP (2131167781). Code that iterates over these
	 * values must not assume numeric size order of the names.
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
	 * This ID is 2131167792, continuing the +2 step from DIMEN_913PX (2131167790).
	 */
	public static final int DIMEN_914PX = 2131167792;
}
