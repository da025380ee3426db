package com.altero.widget;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alphaEnable = 2130903085;
        public static final int lineColor = 2130903662;
        public static final int lineMaxHeight = 2130903664;
        public static final int lineMidHeight = 2130903665;
        public static final int lineMinHeight = 2130903666;
        public static final int lineSpaceWidth = 2130903667;
        public static final int lineWidth = 2130903669;
        public static final int maxValue = 2130903733;
        public static final int minValue = 2130903744;
        public static final int perValue = 2130903821;
        public static final int selectorValue = 2130903882;
        public static final int textColor = 2130904030;
        public static final int textMarginTop = 2130904044;
        public static final int textSize = 2130904049;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689501;

        private string() {
        }
    }

    public static final class styleable {
        public static final int RulerView_alphaEnable = 0;
        public static final int RulerView_lineColor = 1;
        public static final int RulerView_lineMaxHeight = 2;
        public static final int RulerView_lineMidHeight = 3;
        public static final int RulerView_lineMinHeight = 4;
        public static final int RulerView_lineSpaceWidth = 5;
        public static final int RulerView_lineWidth = 6;
        public static final int RulerView_maxValue = 7;
        public static final int RulerView_minValue = 8;
        public static final int RulerView_perValue = 9;
        public static final int RulerView_selectorValue = 10;
        public static final int RulerView_textColor = 11;
        public static final int RulerView_textMarginTop = 12;
        public static final int RulerView_textSize = 13;
        public static final int[] RulerView = new int[]{2130903085, 2130903662, 2130903664, 2130903665, 2130903666, 2130903667, 2130903669, 2130903733, 2130903744, 2130903821, 2130903882, 2130904030, 2130904044, 2130904049};

        private styleable() {
        }
    }
}
