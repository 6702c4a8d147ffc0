var CACHE_NAME = "clockwork-tides-v1";
var urlsToCache = [".", "index.html?hash=5ff5a2646a899ada575edd569c0c8219", "mygame.js?hash=29a081d8fb6737b5d15009102505abc8", "scenes/startup.txt?hash=cab88354a51d5d5fd392a2a287fa5b25", "choicescript_portrait_large.jpg?hash=f434a56e9351f31941bb5e113f4eb38c"];
