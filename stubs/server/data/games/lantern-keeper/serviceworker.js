var CACHE_NAME = "lantern-keeper-v1";
var urlsToCache = [".", "mygame.js?hash=5d6d13a64567019cdaa2259f078f1fb1", "scenes/startup.txt?hash=0457f336a16f078ee188c9e3ea347f45", "choicescript_portrait_large.jpg?hash=09fb09caaeedc4b2b4f7b06de774bf9a"];
