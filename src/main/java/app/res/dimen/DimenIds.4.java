package app.res.dimen;

// Dimension resource identifiers: for each size, one px entry and one scaled-pixel (_SP) entry.
public final class DimenIds {
    /**
     * Every value here is a compile-time constant, so Java copies it into each class that reads it
     * when that class is compiled. Changing a number here does not reach classes already compiled
     * against the old one until they are rebuilt.
     */
    public static final int DIMEN_234PX_SP = 2131166283; // 0x7f07054b
    /**
     * Each size has a pair of entries: the px name first, then its _SP name one value higher. For
     * example, DIMEN_235PX is 2131166284 and DIMEN_235PX_SP is 2131166285. Every pair in this
     * table keeps this +1 step.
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
     * DIMEN_23PX follows DIMEN_239PX_SP because names sort as text, and the digit '9' sorts before
     * the letter 'P'. Its value, 2131166294, lies between 2131166293 (DIMEN_239PX_SP) and
     * 2131166296 (DIMEN_240PX). An id therefore cannot be worked out from the size by arithmetic.
     * A step of 2 per size from DIMEN_239PX (2131166292) would give 2131166294 for 240, but that
     * value belongs to DIMEN_23PX.
     */
    public static final int DIMEN_23PX = 2131166294; // 0x7f070556
    public static final int DIMEN_23PX_SP = 2131166295; // 0x7f070557
    /**
     * Because DIMEN_23PX and its _SP partner sit between them, DIMEN_240PX is 4 above DIMEN_239PX,
     * not 2.
     */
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
     * DIMEN_24PX sorts after DIMEN_249PX_SP for the same text-order reason. It takes 2131166316,
     * so DIMEN_250PX lands at 2131166318, 4 above DIMEN_249PX (2131166314).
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
     * Same interleaving: DIMEN_25PX (2131166338) sits after the 259 pair and before DIMEN_260PX
     * (2131166340).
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
    /**
     * DIMEN_26PX falls between DIMEN_269PX_SP and DIMEN_270PX, so sizes 26 and 269 have
     * neighbouring values.
     */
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
     * DIMEN_27PX is placed after the 279 pair, so the 270s block ends 2 values later than size
     * order would suggest.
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
    /**
     * DIMEN_28PX (2131166404) follows DIMEN_289PX_SP (2131166403).
     */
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
    /**
     * DIMEN_29PX closes the 290s block. It is followed at once by DIMEN_2PX, not by any 300s
     * entry.
     */
    public static final int DIMEN_29PX = 2131166426; // 0x7f0705da
    public static final int DIMEN_29PX_SP = 2131166427; // 0x7f0705db
    /**
     * DIMEN_2PX sorts after every other name starting with "2" because 'P' comes after every
     * digit. It sorts before DIMEN_300PX because '2' is less than '3'. So the 2px pair sits at
     * 2131166428 and 2131166429, far from the small sizes.
     */
    public static final int DIMEN_2PX = 2131166428; // 0x7f0705dc
    public static final int DIMEN_2PX_SP = 2131166429; // 0x7f0705dd
    /**
     * DIMEN_300PX is 6 above DIMEN_299PX (2131166424), because the 29PX and 2PX pairs fall in
     * between.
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
     * DIMEN_30PX (2131166450) comes after DIMEN_309PX_SP (2131166449) and before DIMEN_310PX
     * (2131166452).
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
    /**
     * DIMEN_31PX sorts after the 319 pair, as "31P" is greater than "319".
     */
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
    /**
     * DIMEN_32PX follows DIMEN_329PX_SP, so size 32 and size 330 are only 2 apart in value.
     */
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
    /**
     * DIMEN_33PX (2131166516) sits between the 339 and 340 pairs.
     */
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
    /**
     * DIMEN_34PX follows the 349 pair by the same text-order rule.
     */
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
     * DIMEN_35PX (2131166560) lies between DIMEN_359PX_SP (2131166559) and DIMEN_360PX
     * (2131166562).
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
    /**
     * DIMEN_36PX follows the 369 pair and comes before DIMEN_370PX.
     */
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
    /**
     * DIMEN_37PX sits after DIMEN_379PX_SP, not near DIMEN_36PX.
     */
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
    /**
     * DIMEN_38PX (2131166626) follows DIMEN_389PX_SP (2131166625).
     */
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
    /**
     * DIMEN_39PX closes the 390s block, and DIMEN_3PX comes straight after it.
     */
    public static final int DIMEN_39PX = 2131166648; // 0x7f0706b8
    public static final int DIMEN_39PX_SP = 2131166649; // 0x7f0706b9
    /**
     * DIMEN_3PX sorts after every other name starting with "3" and before DIMEN_400PX, as
     * DIMEN_2PX does in the 200s. Its pair is 2131166650 and 2131166651.
     */
    public static final int DIMEN_3PX = 2131166650; // 0x7f0706ba
    public static final int DIMEN_3PX_SP = 2131166651; // 0x7f0706bb
    /**
     * DIMEN_400PX is 6 above DIMEN_399PX (2131166646), because the 39PX and 3PX pairs fall in
     * between.
     */
    public static final int DIMEN_400PX = 2131166652; // 0x7f0706bc
    public static final int DIMEN_400PX_SP = 2131166653; // 0x7f0706bd
    public static final int DIMEN_401PX = 2131166654; // 0x7f0706be
    public static final int DIMEN_401PX_SP = 2131166655; // 0x7f0706bf
    public static final int DIMEN_402PX = 2131166656; // 0x7f0706c0
    public static final int DIMEN_402PX_SP = 2131166657; // 0x7f0706c1
    /**
     * The last pair keeps both rules: DIMEN_403PX is 2131166658 and its _SP partner is 2131166659,
     * still within the positive int range.
     */
    public static final int DIMEN_403PX = 2131166658; // 0x7f0706c2
    public static final int DIMEN_403PX_SP = 2131166659; // 0x7f0706c3
}
