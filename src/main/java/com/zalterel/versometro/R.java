package com.zalterel.versometro;

public final class R {
    private R() {}

    public static final class anim {
        public static final int button_key=0x7f01000c;
        public static final int title_key=0x7f01000d;
        
        private anim() {}
    }
    
    public static final class color {
        public static final int am_default=0x7f04001a;
        public static final int black=0x7f04001f;
        public static final int blue=0x7f040020;
        public static final int gb2_default=0x7f040031;
        public static final int gb_default=0x7f040032;
        public static final int green=0x7f040033;
        public static final int main=0x7f040036;
        public static final int metrica_select=0x7f040043;
        public static final int orange=0x7f040046;
        public static final int purple=0x7f04004f;
        public static final int red=0x7f040050;
        public static final int white=0x7f04005f;
        public static final int yellow=0x7f040060;
        
        private color() {}
    }
    
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f05004b;
        public static final int activity_vertical_margin=0x7f05004c;
        public static final int text_bmain=0x7f05006c;
        public static final int text_pmain=0x7f05006d;
        
        private dimen() {}
    }
    
    public static final class drawable {
        public static final int ic_launcher=0x7f060054;
        public static final int ic_launcher_round=0x7f060055;
        public static final int present=0x7f060062;
        
        private drawable() {}
    }
    
    public static final class id {
        public static final int actionnew=0x7f07001c;
        public static final int adapterGameBeaker=0x7f07001f;
        public static final int au1=0x7f070029;
        public static final int au2=0x7f07002a;
        public static final int au3=0x7f07002b;
        public static final int back=0x7f07002f;
        public static final int empty=0x7f07005d;
        public static final int help=0x7f07006c;
        public static final int listGame=0x7f070080;
        public static final int listMetric=0x7f070081;
        public static final int listVerses=0x7f070083;
        public static final int listView=0x7f070084;
        public static final int metric=0x7f070087;
        public static final int name=0x7f07008b;
        public static final int recover=0x7f07009f;
        public static final int save=0x7f0700a5;
        public static final int shared=0x7f0700b6;
        public static final int start=0x7f0700c6;
        
        private id() {}
    }
    
    public static final class layout {
        public static final int activity_main=0x7f09001c;
        public static final int cuaderna_adapter=0x7f09001d;
        public static final int cuarteta_adapter=0x7f09001e;
        public static final int cuarteto_adapter=0x7f09001f;
        public static final int espinela_adapter=0x7f090020;
        public static final int lira_adapter=0x7f090021;
        public static final int metrica_list=0x7f090022;
        public static final int octava_adapter=0x7f090029;
        public static final int pareado_adapter=0x7f09002a;
        public static final int quinteto_adapter=0x7f09002b;
        public static final int quintilla_adapter=0x7f09002c;
        public static final int recovery_bkp=0x7f09002d;
        public static final int redondilla_adapter=0x7f09002e;
        public static final int romance_adapter=0x7f09002f;
        public static final int selection=0x7f090033;
        public static final int serventesio_adapter=0x7f090034;
        public static final int showmetrica=0x7f090035;
        public static final int showpoema=0x7f090036;
        public static final int soneto_adapter=0x7f090037;
        public static final int terceto_adapter=0x7f090039;
        
        private layout() {}
    }
    
    public static final class string {
        public static final int accept=0x7f0a0027;
        public static final int add=0x7f0a0028;
        public static final int app_name=0x7f0a0029;
        public static final int author1=0x7f0a002a;
        public static final int author2=0x7f0a002b;
        public static final int author3=0x7f0a002c;
        public static final int back=0x7f0a002d;
        public static final int cancel=0x7f0a002e;
        public static final int copy_poema=0x7f0a002f;
        public static final int desc_cuaderna=0x7f0a0030;
        public static final int desc_cuarteta=0x7f0a0031;
        public static final int desc_cuarteto=0x7f0a0032;
        public static final int desc_espinela=0x7f0a0033;
        public static final int desc_lira=0x7f0a0034;
        public static final int desc_octava=0x7f0a0035;
        public static final int desc_pareado=0x7f0a0036;
        public static final int desc_quinteto=0x7f0a0037;
        public static final int desc_quintilla=0x7f0a0038;
        public static final int desc_redondilla=0x7f0a0039;
        public static final int desc_romance=0x7f0a003a;
        public static final int desc_serventesio=0x7f0a003b;
        public static final int desc_soneto=0x7f0a003c;
        public static final int desc_terceto=0x7f0a003d;
        public static final int expl_cuaderna=0x7f0a003e;
        public static final int expl_cuarteta=0x7f0a003f;
        public static final int expl_cuarteto=0x7f0a0040;
        public static final int expl_espinela=0x7f0a0041;
        public static final int expl_lira=0x7f0a0042;
        public static final int expl_octava=0x7f0a0043;
        public static final int expl_pareado=0x7f0a0044;
        public static final int expl_quinteto=0x7f0a0045;
        public static final int expl_quintilla=0x7f0a0046;
        public static final int expl_redondilla=0x7f0a0047;
        public static final int expl_romance=0x7f0a0048;
        public static final int expl_serventesio=0x7f0a0049;
        public static final int expl_soneto=0x7f0a004a;
        public static final int expl_terceto=0x7f0a004b;
        public static final int help=0x7f0a004c;
        public static final int listEmpty=0x7f0a004d;
        public static final int metric=0x7f0a004e;
        public static final int poemaDelete=0x7f0a004f;
        public static final int recover=0x7f0a0050;
        public static final int save=0x7f0a0051;
        public static final int share_subject=0x7f0a0053;
        public static final int share_using=0x7f0a0054;
        public static final int shared=0x7f0a0055;
        public static final int text_cuaderna=0x7f0a0057;
        public static final int text_cuarteta=0x7f0a0058;
        public static final int text_cuarteto=0x7f0a0059;
        public static final int text_espinela=0x7f0a005a;
        public static final int text_lira=0x7f0a005b;
        public static final int text_octava=0x7f0a005c;
        public static final int text_pareado=0x7f0a005d;
        public static final int text_quinteto=0x7f0a005e;
        public static final int text_quintilla=0x7f0a005f;
        public static final int text_redondilla=0x7f0a0060;
        public static final int text_romance=0x7f0a0061;
        public static final int text_serventesio=0x7f0a0062;
        public static final int text_soneto=0x7f0a0063;
        public static final int text_terceto=0x7f0a0064;
        
        private string() {}
    }
    
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0005;
        public static final int AppTheme=0x7f0b0006;
        public static final int button_poema=0x7f0b015c;
        public static final int button_text=0x7f0b015d;
        
        private style() {}
    }
}
