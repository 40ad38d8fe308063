package app.ui;

/**
 * Holds the table that pairs plugin diagram element classes by name. Every name is a string
 * literal, so the compiler never checks that a class with that name exists. A renamed or moved
 * class is not flagged at build time, and the mismatch can only surface where the string is used
 * at run time.
 */
public class DiagramElementRegistry {

    /** Registers the plugin diagram element classes in pairs, given by their fully qualified class names. */
    private void initPluginDiagramElementClassTable() {

        // The table makes 512 calls, one pair per call, and every name in it lies in package v.
        // Both columns are in ascending string order from top to bottom, and neither column
        // repeats a name. A new pair goes where its first name sorts. To keep the second column
        // ascending as well, its second name must also sort between the second names of its new
        // neighbours. Swapping the two arguments of a call breaks the order of both columns at
        // that spot.
        registerPluginDiagramElement("v.bkar", "v.acjo");

        registerPluginDiagramElement("v.bkbm", "v.acjw");

        registerPluginDiagramElement("v.bkih", "v.aclc");

        registerPluginDiagramElement("v.bkni", "v.acmc");

        registerPluginDiagramElement("v.bknm", "v.acmd");

        registerPluginDiagramElement("v.bknn", "v.acme");

        registerPluginDiagramElement("v.bkno", "v.acmf");

        registerPluginDiagramElement("v.bknp", "v.acmg");

        registerPluginDiagramElement("v.bknq", "v.acmh");

        registerPluginDiagramElement("v.bknr", "v.acmi");

        registerPluginDiagramElement("v.bkns", "v.acmj");

        registerPluginDiagramElement("v.bknt", "v.acmk");

        registerPluginDiagramElement("v.bknu", "v.acml");

        registerPluginDiagramElement("v.bknv", "v.acmm");

        registerPluginDiagramElement("v.bknw", "v.acmn");

        registerPluginDiagramElement("v.bknx", "v.acmo");

        registerPluginDiagramElement("v.bkny", "v.acmp");

        registerPluginDiagramElement("v.bknz", "v.acmq");

        registerPluginDiagramElement("v.bkoa", "v.acmr");

        registerPluginDiagramElement("v.bkob", "v.acms");

        registerPluginDiagramElement("v.bkoc", "v.acmt");

        registerPluginDiagramElement("v.bkod", "v.acmu");

        registerPluginDiagramElement("v.bkoe", "v.acmv");

        registerPluginDiagramElement("v.bkof", "v.acmw");

        registerPluginDiagramElement("v.bkog", "v.acmx");

        registerPluginDiagramElement("v.bkoh", "v.acmy");

        registerPluginDiagramElement("v.bkoi", "v.acmz");

        registerPluginDiagramElement("v.bkoj", "v.acna");

        registerPluginDiagramElement("v.bkok", "v.acnb");

        registerPluginDiagramElement("v.bkol", "v.acnc");

        registerPluginDiagramElement("v.bkom", "v.acnd");

        registerPluginDiagramElement("v.bkon", "v.acne");

        registerPluginDiagramElement("v.bkoo", "v.acnf");

        registerPluginDiagramElement("v.bkop", "v.acng");

        registerPluginDiagramElement("v.bkoq", "v.acnh");

        registerPluginDiagramElement("v.bkor", "v.acni");

        registerPluginDiagramElement("v.bkos", "v.acnj");

        registerPluginDiagramElement("v.bkot", "v.acnk");

        registerPluginDiagramElement("v.bkou", "v.acnl");

        registerPluginDiagramElement("v.bkov", "v.acnm");

        registerPluginDiagramElement("v.bkow", "v.acnn");

        registerPluginDiagramElement("v.bkox", "v.acno");

        registerPluginDiagramElement("v.bkoy", "v.acnp");

        registerPluginDiagramElement("v.bkoz", "v.acnq");

        registerPluginDiagramElement("v.bkpd", "v.acnr");

        registerPluginDiagramElement("v.bkpe", "v.acns");

        registerPluginDiagramElement("v.bkpf", "v.acnt");

        registerPluginDiagramElement("v.bkpg", "v.acnu");

        registerPluginDiagramElement("v.bkpi", "v.acnv");

        registerPluginDiagramElement("v.bkpj", "v.acnw");

        registerPluginDiagramElement("v.bkpk", "v.acnx");

        registerPluginDiagramElement("v.bkpl", "v.acny");

        registerPluginDiagramElement("v.bkpm", "v.acnz");

        registerPluginDiagramElement("v.bkpo", "v.acoa");

        registerPluginDiagramElement("v.bkpp", "v.acob");

        registerPluginDiagramElement("v.bkpq", "v.acoc");

        registerPluginDiagramElement("v.bkpr", "v.acod");

        registerPluginDiagramElement("v.bkps", "v.acoe");

        registerPluginDiagramElement("v.bkpt", "v.acof");

        registerPluginDiagramElement("v.bkpu", "v.acog");

        registerPluginDiagramElement("v.bkpv", "v.acoh");

        registerPluginDiagramElement("v.bkpw", "v.acoi");

        registerPluginDiagramElement("v.bkpx", "v.acoj");

        registerPluginDiagramElement("v.bkpy", "v.acok");

        registerPluginDiagramElement("v.bkpz", "v.acol");

        registerPluginDiagramElement("v.bkqa", "v.acom");

        registerPluginDiagramElement("v.bkqb", "v.acon");

        registerPluginDiagramElement("v.bkqe", "v.acoo");

        registerPluginDiagramElement("v.bkqf", "v.acop");

        registerPluginDiagramElement("v.bkqg", "v.acoq");

        registerPluginDiagramElement("v.bkqh", "v.acor");

        registerPluginDiagramElement("v.bkqi", "v.acos");

        registerPluginDiagramElement("v.bkqj", "v.acot");

        registerPluginDiagramElement("v.bkqk", "v.acou");

        registerPluginDiagramElement("v.bkql", "v.acov");

        registerPluginDiagramElement("v.bkqo", "v.acow");

        registerPluginDiagramElement("v.bkqp", "v.acox");

        registerPluginDiagramElement("v.bkqw", "v.acoy");

        registerPluginDiagramElement("v.bkqx", "v.acoz");

        registerPluginDiagramElement("v.bkqy", "v.acpa");

        registerPluginDiagramElement("v.bkqz", "v.acpb");

        registerPluginDiagramElement("v.bkra", "v.acpc");

        registerPluginDiagramElement("v.bkrb", "v.acpd");

        registerPluginDiagramElement("v.bkrc", "v.acpe");

        registerPluginDiagramElement("v.bkrd", "v.acpf");

        registerPluginDiagramElement("v.bkre", "v.acpg");

        registerPluginDiagramElement("v.bkrf", "v.acph");

        registerPluginDiagramElement("v.bkrg", "v.acpi");

        registerPluginDiagramElement("v.bkri", "v.acpj");

        registerPluginDiagramElement("v.bkrj", "v.acpk");

        registerPluginDiagramElement("v.bkrk", "v.acpl");

        registerPluginDiagramElement("v.bkrl", "v.acpm");

        registerPluginDiagramElement("v.bkrm", "v.acpn");

        registerPluginDiagramElement("v.bkrn", "v.acpo");

        registerPluginDiagramElement("v.bkro", "v.acpp");

        registerPluginDiagramElement("v.bkrp", "v.acpq");

        registerPluginDiagramElement("v.bkrq", "v.acpr");

        registerPluginDiagramElement("v.bkrr", "v.acps");

        registerPluginDiagramElement("v.bkrs", "v.acpt");

        registerPluginDiagramElement("v.bkrt", "v.acpu");

        registerPluginDiagramElement("v.bkru", "v.acpv");

        registerPluginDiagramElement("v.bkrv", "v.acpw");

        registerPluginDiagramElement("v.bkrw", "v.acpx");

        registerPluginDiagramElement("v.bkrx", "v.acpy");

        registerPluginDiagramElement("v.bkry", "v.acpz");

        registerPluginDiagramElement("v.bkrz", "v.acqa");

        registerPluginDiagramElement("v.bksa", "v.acqb");

        registerPluginDiagramElement("v.bksb", "v.acqc");

        registerPluginDiagramElement("v.bksc", "v.acqd");

        registerPluginDiagramElement("v.bkse", "v.acqe");

        registerPluginDiagramElement("v.bksf", "v.acqf");

        registerPluginDiagramElement("v.bksg", "v.acqg");

        registerPluginDiagramElement("v.bksh", "v.acqh");

        registerPluginDiagramElement("v.bksi", "v.acqi");

        registerPluginDiagramElement("v.bksj", "v.acqj");

        registerPluginDiagramElement("v.bksk", "v.acqk");

        registerPluginDiagramElement("v.bksl", "v.acql");

        registerPluginDiagramElement("v.bksm", "v.acqm");

        registerPluginDiagramElement("v.bksn", "v.acqn");

        registerPluginDiagramElement("v.bkso", "v.acqo");

        // The first names move from the bk prefix to bl here without breaking the ascending order.
        // Entries are placed by comparing whole strings, not grouped by prefix, so a new bk name
        // still belongs above this line.
        registerPluginDiagramElement("v.blkw", "v.acqx");

        registerPluginDiagramElement("v.blkx", "v.acqy");

        registerPluginDiagramElement("v.bllb", "v.acqz");

        registerPluginDiagramElement("v.bllc", "v.acra");

        registerPluginDiagramElement("v.blld", "v.acrb");

        registerPluginDiagramElement("v.blle", "v.acrc");

        registerPluginDiagramElement("v.bllf", "v.acrd");

        registerPluginDiagramElement("v.bllg", "v.acre");

        registerPluginDiagramElement("v.bllh", "v.acrf");

        registerPluginDiagramElement("v.bllj", "v.acrg");

        registerPluginDiagramElement("v.bllk", "v.acrh");

        registerPluginDiagramElement("v.blll", "v.acri");

        registerPluginDiagramElement("v.bllm", "v.acrj");

        registerPluginDiagramElement("v.blln", "v.acrk");

        registerPluginDiagramElement("v.bllo", "v.acrl");

        registerPluginDiagramElement("v.bllq", "v.acrm");

        registerPluginDiagramElement("v.bllr", "v.acrn");

        registerPluginDiagramElement("v.blls", "v.acro");

        registerPluginDiagramElement("v.bllt", "v.acrp");

        registerPluginDiagramElement("v.bllu", "v.acrq");

        registerPluginDiagramElement("v.bllv", "v.acrr");

        registerPluginDiagramElement("v.bllw", "v.acrs");

        registerPluginDiagramElement("v.bllx", "v.acrt");

        registerPluginDiagramElement("v.blly", "v.acru");

        registerPluginDiagramElement("v.bllz", "v.acrv");

        registerPluginDiagramElement("v.blma", "v.acrw");

        registerPluginDiagramElement("v.blmb", "v.acrx");

        registerPluginDiagramElement("v.blmc", "v.acry");

        registerPluginDiagramElement("v.blmd", "v.acrz");

        registerPluginDiagramElement("v.blme", "v.acsa");

        registerPluginDiagramElement("v.blmf", "v.acsb");

        registerPluginDiagramElement("v.blmg", "v.acsc");

        registerPluginDiagramElement("v.blmh", "v.acsd");

        registerPluginDiagramElement("v.blmi", "v.acse");

        registerPluginDiagramElement("v.blmj", "v.acsf");

        registerPluginDiagramElement("v.blmk", "v.acsg");

        registerPluginDiagramElement("v.blml", "v.acsh");

        registerPluginDiagramElement("v.blmm", "v.acsi");

        registerPluginDiagramElement("v.blmn", "v.acsj");

        registerPluginDiagramElement("v.blmo", "v.acsk");

        registerPluginDiagramElement("v.blmp", "v.acsl");

        registerPluginDiagramElement("v.blmq", "v.acsm");

        registerPluginDiagramElement("v.blmr", "v.acsn");

        registerPluginDiagramElement("v.blms", "v.acso");

        registerPluginDiagramElement("v.blmt", "v.acsp");

        registerPluginDiagramElement("v.blmu", "v.acsq");

        registerPluginDiagramElement("v.blmv", "v.acsr");

        registerPluginDiagramElement("v.blmw", "v.acss");

        registerPluginDiagramElement("v.blmx", "v.acst");

        registerPluginDiagramElement("v.blmy", "v.acsu");

        registerPluginDiagramElement("v.blmz", "v.acsv");

        registerPluginDiagramElement("v.blna", "v.acsw");

        registerPluginDiagramElement("v.blnb", "v.acsx");

        registerPluginDiagramElement("v.blnc", "v.acsy");

        registerPluginDiagramElement("v.blnd", "v.acsz");

        registerPluginDiagramElement("v.blne", "v.acta");

        registerPluginDiagramElement("v.blnf", "v.actb");

        registerPluginDiagramElement("v.blng", "v.actc");

        registerPluginDiagramElement("v.blnh", "v.actd");

        registerPluginDiagramElement("v.blni", "v.acte");

        registerPluginDiagramElement("v.blnj", "v.actf");

        registerPluginDiagramElement("v.blnk", "v.actg");

        registerPluginDiagramElement("v.blnl", "v.acth");

        registerPluginDiagramElement("v.blnm", "v.acti");

        registerPluginDiagramElement("v.blnn", "v.actj");

        registerPluginDiagramElement("v.blno", "v.actk");

        registerPluginDiagramElement("v.blnp", "v.actl");

        registerPluginDiagramElement("v.blnq", "v.actm");

        registerPluginDiagramElement("v.blnr", "v.actn");

        registerPluginDiagramElement("v.blns", "v.acto");

        registerPluginDiagramElement("v.blnt", "v.actp");

        registerPluginDiagramElement("v.blnu", "v.actq");

        registerPluginDiagramElement("v.blnv", "v.actr");

        registerPluginDiagramElement("v.blnw", "v.acts");

        registerPluginDiagramElement("v.blnx", "v.actt");

        registerPluginDiagramElement("v.blny", "v.actu");

        registerPluginDiagramElement("v.blnz", "v.actv");

        registerPluginDiagramElement("v.bloa", "v.actw");

        registerPluginDiagramElement("v.blob", "v.actx");

        registerPluginDiagramElement("v.bloc", "v.acty");

        registerPluginDiagramElement("v.blod", "v.actz");

        registerPluginDiagramElement("v.bloe", "v.acua");

        registerPluginDiagramElement("v.blof", "v.acub");

        registerPluginDiagramElement("v.blog", "v.acuc");

        registerPluginDiagramElement("v.bloh", "v.acud");

        registerPluginDiagramElement("v.bloi", "v.acue");

        registerPluginDiagramElement("v.bloj", "v.acuf");

        registerPluginDiagramElement("v.blok", "v.acug");

        registerPluginDiagramElement("v.blol", "v.acuh");

        registerPluginDiagramElement("v.blom", "v.acui");

        registerPluginDiagramElement("v.blon", "v.acuj");

        registerPluginDiagramElement("v.bloo", "v.acuk");

        registerPluginDiagramElement("v.blop", "v.acul");

        registerPluginDiagramElement("v.bloq", "v.acum");

        registerPluginDiagramElement("v.blor", "v.acun");

        registerPluginDiagramElement("v.blos", "v.acuo");

        registerPluginDiagramElement("v.blou", "v.acup");

        registerPluginDiagramElement("v.blow", "v.acuq");

        registerPluginDiagramElement("v.bloy", "v.acur");

        registerPluginDiagramElement("v.bloz", "v.acus");

        registerPluginDiagramElement("v.blpa", "v.acut");

        registerPluginDiagramElement("v.blpc", "v.acuu");

        registerPluginDiagramElement("v.blpe", "v.acuv");

        registerPluginDiagramElement("v.blpf", "v.acuw");

        registerPluginDiagramElement("v.blpg", "v.acux");

        registerPluginDiagramElement("v.blph", "v.acuy");

        registerPluginDiagramElement("v.blpi", "v.acuz");

        registerPluginDiagramElement("v.blpj", "v.acva");

        registerPluginDiagramElement("v.blpk", "v.acvb");

        registerPluginDiagramElement("v.blpl", "v.acvc");

        registerPluginDiagramElement("v.blpm", "v.acvd");

        registerPluginDiagramElement("v.blpn", "v.acve");

        registerPluginDiagramElement("v.blpo", "v.acvf");

        registerPluginDiagramElement("v.blpq", "v.acvg");

        registerPluginDiagramElement("v.blpr", "v.acvh");

        registerPluginDiagramElement("v.blps", "v.acvi");

        registerPluginDiagramElement("v.blpu", "v.acvj");

        registerPluginDiagramElement("v.blpx", "v.acvk");

        registerPluginDiagramElement("v.blpy", "v.acvl");

        registerPluginDiagramElement("v.blpz", "v.acvm");

        registerPluginDiagramElement("v.blqa", "v.acvn");

        registerPluginDiagramElement("v.blqb", "v.acvo");

        registerPluginDiagramElement("v.blqf", "v.acvp");

        registerPluginDiagramElement("v.blqi", "v.acvq");

        registerPluginDiagramElement("v.blqj", "v.acvr");

        registerPluginDiagramElement("v.blqk", "v.acvs");

        registerPluginDiagramElement("v.blql", "v.acvt");

        registerPluginDiagramElement("v.blqp", "v.acvu");

        registerPluginDiagramElement("v.blqq", "v.acvv");

        registerPluginDiagramElement("v.blqr", "v.acvw");

        registerPluginDiagramElement("v.blqs", "v.acvx");

        registerPluginDiagramElement("v.blqt", "v.acvy");

        registerPluginDiagramElement("v.blqu", "v.acvz");

        registerPluginDiagramElement("v.blqw", "v.acwa");

        registerPluginDiagramElement("v.blqx", "v.acwb");

        registerPluginDiagramElement("v.blqz", "v.acwc");

        registerPluginDiagramElement("v.blro", "v.acwd");

        registerPluginDiagramElement("v.blrp", "v.acwe");

        registerPluginDiagramElement("v.blrq", "v.acwf");

        registerPluginDiagramElement("v.blrr", "v.acwg");

        registerPluginDiagramElement("v.blrs", "v.acwh");

        registerPluginDiagramElement("v.blrt", "v.acwi");

        registerPluginDiagramElement("v.blru", "v.acwj");

        registerPluginDiagramElement("v.blrx", "v.acwl");

        registerPluginDiagramElement("v.blry", "v.acwm");

        registerPluginDiagramElement("v.blrz", "v.acwn");

        registerPluginDiagramElement("v.blsa", "v.acwo");

        registerPluginDiagramElement("v.blsb", "v.acwp");

        registerPluginDiagramElement("v.blse", "v.acwq");

        registerPluginDiagramElement("v.blsf", "v.acwr");

        registerPluginDiagramElement("v.blsg", "v.acws");

        registerPluginDiagramElement("v.blsh", "v.acwt");

        registerPluginDiagramElement("v.blsi", "v.acwu");

        registerPluginDiagramElement("v.blsj", "v.acwv");

        registerPluginDiagramElement("v.blsk", "v.acww");

        registerPluginDiagramElement("v.blsl", "v.acwx");

        registerPluginDiagramElement("v.blsm", "v.acwy");

        registerPluginDiagramElement("v.blsn", "v.acwz");

        registerPluginDiagramElement("v.blso", "v.acxa");

        registerPluginDiagramElement("v.blsp", "v.acxb");

        registerPluginDiagramElement("v.blsq", "v.acxc");

        registerPluginDiagramElement("v.blsr", "v.acxd");

        registerPluginDiagramElement("v.blsu", "v.acxe");

        registerPluginDiagramElement("v.blsw", "v.acxf");

        registerPluginDiagramElement("v.blsx", "v.acxg");

        registerPluginDiagramElement("v.bltb", "v.acxh");

        registerPluginDiagramElement("v.bltc", "v.acxi");

        registerPluginDiagramElement("v.bltd", "v.acxj");

        registerPluginDiagramElement("v.blte", "v.acxk");

        registerPluginDiagramElement("v.bltf", "v.acxl");

        registerPluginDiagramElement("v.bltk", "v.acxm");

        registerPluginDiagramElement("v.bltr", "v.acxn");

        registerPluginDiagramElement("v.blts", "v.acxo");

        registerPluginDiagramElement("v.bltt", "v.acxp");

        registerPluginDiagramElement("v.bltu", "v.acxq");

        registerPluginDiagramElement("v.bltv", "v.acxr");

        registerPluginDiagramElement("v.bltw", "v.acxs");

        registerPluginDiagramElement("v.bltx", "v.acxt");

        registerPluginDiagramElement("v.blty", "v.acxu");

        registerPluginDiagramElement("v.blua", "v.acxv");

        registerPluginDiagramElement("v.blub", "v.acxw");

        registerPluginDiagramElement("v.bluc", "v.acxx");

        registerPluginDiagramElement("v.blud", "v.acxy");

        registerPluginDiagramElement("v.blue", "v.acxz");

        registerPluginDiagramElement("v.bluf", "v.acya");

        registerPluginDiagramElement("v.blug", "v.acyb");

        registerPluginDiagramElement("v.bluh", "v.acyc");

        registerPluginDiagramElement("v.blui", "v.acyd");

        registerPluginDiagramElement("v.bluj", "v.acye");

        registerPluginDiagramElement("v.bluk", "v.acyf");

        registerPluginDiagramElement("v.blul", "v.acyg");

        registerPluginDiagramElement("v.blum", "v.acyh");

        registerPluginDiagramElement("v.blun", "v.acyi");

        registerPluginDiagramElement("v.bluq", "v.acyj");

        registerPluginDiagramElement("v.blur", "v.acyk");

        registerPluginDiagramElement("v.blus", "v.acyl");

        registerPluginDiagramElement("v.blut", "v.acym");

        registerPluginDiagramElement("v.bluu", "v.acyn");

        registerPluginDiagramElement("v.bluv", "v.acyo");

        registerPluginDiagramElement("v.bluw", "v.acyp");

        registerPluginDiagramElement("v.bluy", "v.acyq");

        registerPluginDiagramElement("v.bluz", "v.acyr");

        registerPluginDiagramElement("v.blva", "v.acys");

        registerPluginDiagramElement("v.blvb", "v.acyt");

        registerPluginDiagramElement("v.blvc", "v.acyu");

        registerPluginDiagramElement("v.blvd", "v.acyv");

        registerPluginDiagramElement("v.blve", "v.acyw");

        registerPluginDiagramElement("v.blvf", "v.acyx");

        registerPluginDiagramElement("v.blvg", "v.acyy");

        registerPluginDiagramElement("v.blvi", "v.acyz");

        registerPluginDiagramElement("v.blvj", "v.acza");

        registerPluginDiagramElement("v.blvm", "v.aczb");

        registerPluginDiagramElement("v.blvn", "v.aczc");

        registerPluginDiagramElement("v.blvp", "v.aczd");

        registerPluginDiagramElement("v.blvq", "v.acze");

        registerPluginDiagramElement("v.blvr", "v.aczf");

        registerPluginDiagramElement("v.blvu", "v.aczg");

        registerPluginDiagramElement("v.blvv", "v.aczh");

        registerPluginDiagramElement("v.blvy", "v.aczi");

        registerPluginDiagramElement("v.blwb", "v.aczj");

        registerPluginDiagramElement("v.blwc", "v.aczk");

        registerPluginDiagramElement("v.blwd", "v.aczl");

        registerPluginDiagramElement("v.blwe", "v.aczm");

        registerPluginDiagramElement("v.blwf", "v.aczn");

        registerPluginDiagramElement("v.blwg", "v.aczo");

        registerPluginDiagramElement("v.blwh", "v.aczp");

        registerPluginDiagramElement("v.blwi", "v.aczq");

        registerPluginDiagramElement("v.blwj", "v.aczr");

        registerPluginDiagramElement("v.blwk", "v.aczs");

        registerPluginDiagramElement("v.blwl", "v.aczt");

        registerPluginDiagramElement("v.blwm", "v.aczu");

        registerPluginDiagramElement("v.blwn", "v.aczv");

        registerPluginDiagramElement("v.blwo", "v.aczw");

        registerPluginDiagramElement("v.blwp", "v.aczx");

        registerPluginDiagramElement("v.blwq", "v.aczy");

        registerPluginDiagramElement("v.blwr", "v.aczz");

        // The second names move from the ac prefix to ad here, and the same whole-string ordering
        // carries on across the change.
        registerPluginDiagramElement("v.blws", "v.adaa");

        registerPluginDiagramElement("v.blwt", "v.adab");

        registerPluginDiagramElement("v.blwu", "v.adac");

        registerPluginDiagramElement("v.blwv", "v.adad");

        registerPluginDiagramElement("v.blwz", "v.adae");

        registerPluginDiagramElement("v.blxa", "v.adaf");

        registerPluginDiagramElement("v.blxb", "v.adag");

        registerPluginDiagramElement("v.blxc", "v.adah");

        registerPluginDiagramElement("v.blxf", "v.adai");

        registerPluginDiagramElement("v.blxi", "v.adaj");

        registerPluginDiagramElement("v.blxj", "v.adak");

        registerPluginDiagramElement("v.blxk", "v.adal");

        registerPluginDiagramElement("v.blxl", "v.adam");

        registerPluginDiagramElement("v.blxm", "v.adan");

        registerPluginDiagramElement("v.blxp", "v.adao");

        registerPluginDiagramElement("v.blxq", "v.adap");

        registerPluginDiagramElement("v.blxr", "v.adaq");

        registerPluginDiagramElement("v.blxs", "v.adar");

        registerPluginDiagramElement("v.blxu", "v.adas");

        registerPluginDiagramElement("v.blxv", "v.adat");

        registerPluginDiagramElement("v.blxw", "v.adau");

        registerPluginDiagramElement("v.blxx", "v.adav");

        registerPluginDiagramElement("v.blxy", "v.adaw");

        registerPluginDiagramElement("v.blxz", "v.adax");

        registerPluginDiagramElement("v.blya", "v.aday");

        registerPluginDiagramElement("v.blyb", "v.adaz");

        registerPluginDiagramElement("v.blyc", "v.adba");

        registerPluginDiagramElement("v.blyd", "v.adbb");

        registerPluginDiagramElement("v.blye", "v.adbc");

        registerPluginDiagramElement("v.blyf", "v.adbd");

        registerPluginDiagramElement("v.blyg", "v.adbe");

        registerPluginDiagramElement("v.blyh", "v.adbf");

        registerPluginDiagramElement("v.blyi", "v.adbg");

        registerPluginDiagramElement("v.blyj", "v.adbh");

        registerPluginDiagramElement("v.blym", "v.adbi");

        registerPluginDiagramElement("v.blyr", "v.adbj");

        registerPluginDiagramElement("v.blys", "v.adbk");

        registerPluginDiagramElement("v.blyt", "v.adbl");

        registerPluginDiagramElement("v.blyu", "v.adbm");

        registerPluginDiagramElement("v.blyv", "v.adbn");

        registerPluginDiagramElement("v.blyx", "v.adbo");

        registerPluginDiagramElement("v.blyy", "v.adbp");

        registerPluginDiagramElement("v.blyz", "v.adbq");

        registerPluginDiagramElement("v.blza", "v.adbr");

        registerPluginDiagramElement("v.blzb", "v.adbs");

        registerPluginDiagramElement("v.blzc", "v.adbt");

        registerPluginDiagramElement("v.blzd", "v.adbu");

        registerPluginDiagramElement("v.blze", "v.adbv");

        registerPluginDiagramElement("v.blzf", "v.adbw");

        registerPluginDiagramElement("v.blzg", "v.adbx");

        registerPluginDiagramElement("v.blzh", "v.adby");

        registerPluginDiagramElement("v.blzi", "v.adbz");

        registerPluginDiagramElement("v.blzj", "v.adca");

        registerPluginDiagramElement("v.blzk", "v.adcb");

        registerPluginDiagramElement("v.blzl", "v.adcc");

        registerPluginDiagramElement("v.blzm", "v.adcd");

        registerPluginDiagramElement("v.blzn", "v.adce");

        registerPluginDiagramElement("v.blzo", "v.adcf");

        registerPluginDiagramElement("v.blzp", "v.adcg");

        registerPluginDiagramElement("v.blzq", "v.adch");

        registerPluginDiagramElement("v.blzr", "v.adci");

        registerPluginDiagramElement("v.blzs", "v.adcj");

        registerPluginDiagramElement("v.blzt", "v.adck");

        registerPluginDiagramElement("v.blzu", "v.adcl");

        registerPluginDiagramElement("v.blzv", "v.adcm");

        registerPluginDiagramElement("v.blzw", "v.adcn");

        registerPluginDiagramElement("v.blzx", "v.adco");

        // The first names move from the bl prefix to bm here. The ordering of the second names is
        // unaffected and keeps rising from the line above.
        registerPluginDiagramElement("v.bmab", "v.adcp");

        registerPluginDiagramElement("v.bmaf", "v.adcq");

        registerPluginDiagramElement("v.bmag", "v.adcr");

        registerPluginDiagramElement("v.bmah", "v.adcs");

        registerPluginDiagramElement("v.bmai", "v.adct");

        registerPluginDiagramElement("v.bmaj", "v.adcu");

        registerPluginDiagramElement("v.bmak", "v.adcv");

        registerPluginDiagramElement("v.bmar", "v.adcw");

        registerPluginDiagramElement("v.bmas", "v.adcx");

        registerPluginDiagramElement("v.bmat", "v.adcy");

        registerPluginDiagramElement("v.bmay", "v.adcz");

        registerPluginDiagramElement("v.bmaz", "v.adda");

        registerPluginDiagramElement("v.bmba", "v.addb");

        registerPluginDiagramElement("v.bmbb", "v.addc");

        registerPluginDiagramElement("v.bmbd", "v.addd");

        registerPluginDiagramElement("v.bmbe", "v.adde");

        registerPluginDiagramElement("v.bmbf", "v.addf");

        registerPluginDiagramElement("v.bmbg", "v.addg");

        registerPluginDiagramElement("v.bmbh", "v.addh");

        registerPluginDiagramElement("v.bmbi", "v.addi");

        registerPluginDiagramElement("v.bmbj", "v.addj");

        registerPluginDiagramElement("v.bmbk", "v.addk");

        registerPluginDiagramElement("v.bmbl", "v.addl");

        registerPluginDiagramElement("v.bmbm", "v.addm");

        registerPluginDiagramElement("v.bmbn", "v.addn");

        registerPluginDiagramElement("v.bmbo", "v.addo");

        registerPluginDiagramElement("v.bmbp", "v.addp");

        registerPluginDiagramElement("v.bmbq", "v.addq");

        registerPluginDiagramElement("v.bmbr", "v.addr");

        registerPluginDiagramElement("v.bmbs", "v.adds");

        registerPluginDiagramElement("v.bmbt", "v.addt");

        registerPluginDiagramElement("v.bmbu", "v.addu");

        registerPluginDiagramElement("v.bmbv", "v.addv");

        registerPluginDiagramElement("v.bmbw", "v.addw");

        registerPluginDiagramElement("v.bmbx", "v.addx");

        registerPluginDiagramElement("v.bmby", "v.addy");

        registerPluginDiagramElement("v.bmbz", "v.addz");

        registerPluginDiagramElement("v.bmca", "v.adea");

        registerPluginDiagramElement("v.bmcb", "v.adeb");

        registerPluginDiagramElement("v.bmcc", "v.adec");

        registerPluginDiagramElement("v.bmcd", "v.aded");

        registerPluginDiagramElement("v.bmce", "v.adee");

        registerPluginDiagramElement("v.bmcf", "v.adef");

        registerPluginDiagramElement("v.bmcg", "v.adeg");

        registerPluginDiagramElement("v.bmch", "v.adeh");

        registerPluginDiagramElement("v.bmci", "v.adei");

        registerPluginDiagramElement("v.bmcj", "v.adej");

        registerPluginDiagramElement("v.bmck", "v.adek");

        registerPluginDiagramElement("v.bmcm", "v.adel");

        registerPluginDiagramElement("v.bmco", "v.adem");

        registerPluginDiagramElement("v.bmdb", "v.aden");

        registerPluginDiagramElement("v.bmdc", "v.adeo");

        registerPluginDiagramElement("v.bmdd", "v.adep");

        registerPluginDiagramElement("v.bmde", "v.adeq");

        registerPluginDiagramElement("v.bmdf", "v.ader");

        registerPluginDiagramElement("v.bmdg", "v.ades");

        registerPluginDiagramElement("v.bmdh", "v.adet");

        registerPluginDiagramElement("v.bmdi", "v.adeu");

        registerPluginDiagramElement("v.bmdj", "v.adev");

        registerPluginDiagramElement("v.bmdk", "v.adew");

        registerPluginDiagramElement("v.bmdl", "v.adex");

        registerPluginDiagramElement("v.bmdm", "v.adey");

        registerPluginDiagramElement("v.bmdn", "v.adez");

        registerPluginDiagramElement("v.bmdo", "v.adfa");

        registerPluginDiagramElement("v.bmdp", "v.adfb");

        registerPluginDiagramElement("v.bmdq", "v.adfc");

        registerPluginDiagramElement("v.bmdr", "v.adfd");

        registerPluginDiagramElement("v.bmds", "v.adfe");

        registerPluginDiagramElement("v.bmdt", "v.adff");

        registerPluginDiagramElement("v.bmdu", "v.adfg");

        registerPluginDiagramElement("v.bmdv", "v.adfh");

        registerPluginDiagramElement("v.bmdw", "v.adfi");

        registerPluginDiagramElement("v.bmdx", "v.adfj");

        registerPluginDiagramElement("v.bmdy", "v.adfk");

        registerPluginDiagramElement("v.bmdz", "v.adfl");

        registerPluginDiagramElement("v.bmea", "v.adfm");

        registerPluginDiagramElement("v.bmeb", "v.adfn");

        registerPluginDiagramElement("v.bmec", "v.adfo");

        registerPluginDiagramElement("v.bmed", "v.adfp");

        registerPluginDiagramElement("v.bmee", "v.adfq");

        registerPluginDiagramElement("v.bmef", "v.adfr");

        registerPluginDiagramElement("v.bmeg", "v.adfs");

        registerPluginDiagramElement("v.bmeh", "v.adft");

        registerPluginDiagramElement("v.bmei", "v.adfu");

        registerPluginDiagramElement("v.bmej", "v.adfv");

        registerPluginDiagramElement("v.bmem", "v.adfw");

        registerPluginDiagramElement("v.bmen", "v.adfx");

        registerPluginDiagramElement("v.bmeo", "v.adfy");

        // This is the last pair, so both the largest first name and the largest second name in the
        // table are here. A new pair whose names sort after both goes below this call.
        registerPluginDiagramElement("v.bmep", "v.adfz");

    }
}
